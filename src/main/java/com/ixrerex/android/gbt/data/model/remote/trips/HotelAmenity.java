package com.ixrerex.android.gbt.data.model.remote.trips;

import unnamed.vx3;

/**
 * Types of hotel amenities.
 */
public enum  HotelAmenity {
    @vx3("EARLY_CHECKIN")
    EARLY_CHECKIN,
    @vx3("NEWSPAPER")
    NEWSPAPER,
    @vx3("HEALTH_FACILITY")
    HEALTH_FACILITY,
    @vx3("LAST_RM_AVAIL")
    LAST_RM_AVAIL,
    @vx3("FAX")
    FAX,
    @vx3("SAUNA")
    SAUNA,
    @vx3("PARKING")
    PARKING,
    @vx3("RESTAURANT")
    RESTAURANT,
    @vx3("AC")
    AC,
    @vx3("BREAKFAST")
    BREAKFAST,
    @vx3("BUSINESS")
    BUSINESS,
    @vx3("WIRELESS")
    WIRELESS,
    @vx3("COCKTAILS")
    COCKTAILS,
    @vx3("ROOM_SERVICE_24")
    ROOM_SERVICE_24,
    @vx3("LAUNDRY_VALET")
    LAUNDRY_VALET,
    @vx3("DRY_CLEANING")
    DRY_CLEANING,
    @vx3("INROOM_COFFEE")
    INROOM_COFFEE,
    @vx3("INROOM_SAFE")
    INROOM_SAFE,
    @vx3("INROOM_SMOKE")
    INROOM_SMOKE,
    @vx3("CABLE")
    CABLE,
    @vx3("POOL")
    POOL,
    @vx3("APT_SHUTT")
    APT_SHUTT,
    UNKNOWN
}
