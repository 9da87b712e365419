/*
 * Maps the type strings mail and fax to constants for Gson; UNKNOWN carries no annotation.
 */
package com.ixrerex.android.gbt.data.model.remote.fax;

import com.google.gson.annotations.SerializedName;

/**
 * Fax type.
 */
public enum FaxType {
    @SerializedName("mail")
    MAIL,
    @SerializedName("fax")
    FAX,
    UNKNOWN
}
