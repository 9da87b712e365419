package com.ixrerex.android.gbt.data.model.remote.trips;

import com.google.gson.annotations.SerializedName;

/**
 * Zoom level as retrieved from the API.
 */
public enum MapZoomLevel {
    @SerializedName("city")
    CITY(13.63f),
    @SerializedName("street")
    STREET(14.63f),
    @SerializedName("exact")
    EXACT(15.95f),
    /**
     * Uses the no-argument constructor, which gives 10f, lower than every other constant's level.
     */
    UNKNOWN();

    private final float zoomLevel;

    MapZoomLevel(final float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    MapZoomLevel() {
        this(10.f);
    }

    /**
     * Map zoom level for this accuracy.
     * @return the zoom level, 10f for UNKNOWN.
     */
    public final float getZoomLevel() {
        return zoomLevel;
    }
}
