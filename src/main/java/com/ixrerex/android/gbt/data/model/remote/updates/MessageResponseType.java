package com.ixrerex.android.gbt.data.model.remote.updates;

import unnamed.vx3;

public enum MessageResponseType {
    @vx3("location")
    LOCATION,
    @vx3("choice")
    CHOICE,
    /**
     * This is MessageResponse's default responseType.
     */
    @vx3("none")
    NONE
}
