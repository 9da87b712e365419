/*
 * Maps message type strings to constants, each holding an icon drawable and a title string
 * resource for display.
 */
package com.ixrerex.android.gbt.data.model.remote.updates;

import com.ixrerex.android.gbt.prod.R;

import com.google.gson.annotations.SerializedName;

/**
 * Message type with its icon and title resources.
 */
public enum MessageType {
    @SerializedName("ec")
    EC_MESSAGE(R.drawable.ic_ec, R.string.messages_ec_title),
    @SerializedName("ptc")
    PTC_MESSAGE(R.drawable.ic_ptc),
    @SerializedName("tm")
    TARGETED_MESSAGE(R.drawable.ic_blue_circle),
    @SerializedName("tpn")
    TPN_MESSAGE(R.drawable.ic_tpn, R.string.messages_tpn_title),
    @SerializedName("tpn-gbt")
    TPN_GBT_MESSAGE(R.drawable.ic_tpn_gbt, R.string.messages_tpn_gbt_title),
    UNKNOWN(R.drawable.ic_blue_circle);

    private final int iconResId;
    private final int stringResId;

    /**
     * Fills the title with undefined_label, so PTC_MESSAGE, TARGETED_MESSAGE and UNKNOWN share
     * that title; the last two also share the blue circle icon.
     */
    MessageType(final int iconResId) {
        this(iconResId, R.string.undefined_label);
    }

    MessageType(final int iconResId,
                final int stringResId) {
        this.iconResId = iconResId;
        this.stringResId = stringResId;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getStringResId() {
        return stringResId;
    }
}
