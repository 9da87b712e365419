/*
 * Maps the source strings trips and user to constants; UNKNOWN carries no annotation.
 */
package com.ixrerex.android.gbt.data.model.remote.updates;

import com.google.gson.annotations.SerializedName;

public enum MessageSource {
    @SerializedName("trips")
    TRIPS,
    @SerializedName("user")
    USER,
    UNKNOWN;
}
