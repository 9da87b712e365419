package com.ixrerex.android.gbt.data.model.remote.updates;

import unnamed.vx3;

public enum MessageSource {
    @vx3("trips")
    TRIPS,
    @vx3("user")
    USER,
    UNKNOWN;
}
