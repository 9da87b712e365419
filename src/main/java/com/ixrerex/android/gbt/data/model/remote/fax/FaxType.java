package com.ixrerex.android.gbt.data.model.remote.fax;

import unnamed.vx3;

/**
 * Fax type.
 */
public enum FaxType {
    @vx3("mail")
    MAIL,
    @vx3("fax")
    FAX,
    UNKNOWN
}
