/*
 * Maps the response type strings location, choice and none to constants; there is no UNKNOWN.
 */
package com.ixrerex.android.gbt.data.model.remote.updates;

import com.google.gson.annotations.SerializedName;

public enum MessageResponseType {
    @SerializedName("location")
    LOCATION,
    @SerializedName("choice")
    CHOICE,
    @SerializedName("none")
    NONE
}
