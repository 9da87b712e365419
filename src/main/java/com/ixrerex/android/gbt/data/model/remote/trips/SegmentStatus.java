/*
 * Maps segment status strings to constants that each carry a text label, a color resource and a
 * string resource for display. The two shorter constructors chain into the full one and fill what
 * is missing with colorAccent and segment_scheduled_label, so RECOMMENDED, CHECKIN_AVAILABLE and
 * UNKNOWN all show the scheduled text.
 */
package com.ixrerex.android.gbt.data.model.remote.trips;

import com.ixrerex.android.gbt.prod.R;

import com.google.gson.annotations.SerializedName;

/**
 * Types of different segment status.
 */
public enum SegmentStatus {
    @SerializedName("scheduled")
    SCHEDULED("scheduled", R.color.colorAccent, R.string.segment_scheduled_label),
    @SerializedName("onTime")
    ON_TIME("onTime", R.color.viridian, R.string.segment_ontime_label),
    @SerializedName("diverted")
    DIVERTED("diverted", R.color.darkOrange, R.string.segment_diverted_label),
    @SerializedName("delayed")
    DELAYED("delayed", R.color.darkOrange, R.string.segment_delayed_label),
    @SerializedName("cancelled")
    CANCELLED("cancelled", R.color.engineeringOrange, R.string.segment_cancelled_label),
    @SerializedName("recommended")
    RECOMMENDED("recommended"),
    CHECKIN_AVAILABLE("checkin", R.color.white),
    UNKNOWN("unknown");

    /**
     * Equals the wire string for the annotated constants; for CHECKIN_AVAILABLE and UNKNOWN it is
     * only a text held here.
     */
    private final String label;
    private final int colorResId;
    private final int stringResId;

    SegmentStatus(final String label,
                  final int colorResId,
                  final int stringResId) {
        this.label = label;
        this.colorResId = colorResId;
        this.stringResId = stringResId;
    }

    SegmentStatus(final String label,
                  final int colorResId) {
        this(label, colorResId, R.string.segment_scheduled_label);
    }

    SegmentStatus(final String label) {
        this(label, R.color.colorAccent, R.string.segment_scheduled_label);
    }

    public final int getColorResId() {
        return colorResId;
    }

    public final String getLabel() {
        return label;
    }

    public final int getStringResId() {
        return stringResId;
    }
}
