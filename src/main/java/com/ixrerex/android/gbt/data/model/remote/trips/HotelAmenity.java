/*
 * Names the hotel amenities a trip payload can list, each bound by @SerializedName to an identical
 * upper-case string. Because each wire string equals its constant name, Gson would match them even
 * without the annotations; the annotations keep the JSON form fixed if a constant is ever renamed.
 */
package com.ixrerex.android.gbt.data.model.remote.trips;

import com.google.gson.annotations.SerializedName;

/**
 * Types of hotel amenities.
 */
public enum  HotelAmenity {
    @SerializedName("EARLY_CHECKIN")
    EARLY_CHECKIN,
    @SerializedName("NEWSPAPER")
    NEWSPAPER,
    @SerializedName("HEALTH_FACILITY")
    HEALTH_FACILITY,
    @SerializedName("LAST_RM_AVAIL")
    LAST_RM_AVAIL,
    @SerializedName("FAX")
    FAX,
    @SerializedName("SAUNA")
    SAUNA,
    @SerializedName("PARKING")
    PARKING,
    @SerializedName("RESTAURANT")
    RESTAURANT,
    @SerializedName("AC")
    AC,
    @SerializedName("BREAKFAST")
    BREAKFAST,
    @SerializedName("BUSINESS")
    BUSINESS,
    @SerializedName("WIRELESS")
    WIRELESS,
    @SerializedName("COCKTAILS")
    COCKTAILS,
    @SerializedName("ROOM_SERVICE_24")
    ROOM_SERVICE_24,
    @SerializedName("LAUNDRY_VALET")
    LAUNDRY_VALET,
    @SerializedName("DRY_CLEANING")
    DRY_CLEANING,
    @SerializedName("INROOM_COFFEE")
    INROOM_COFFEE,
    @SerializedName("INROOM_SAFE")
    INROOM_SAFE,
    @SerializedName("INROOM_SMOKE")
    INROOM_SMOKE,
    @SerializedName("CABLE")
    CABLE,
    @SerializedName("POOL")
    POOL,
    @SerializedName("APT_SHUTT")
    APT_SHUTT,
    /**
     * UNKNOWN has no annotation, so Gson matches it only by the literal string UNKNOWN.
     */
    UNKNOWN
}
