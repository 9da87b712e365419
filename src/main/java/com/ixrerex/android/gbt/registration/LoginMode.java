/*
 * Lists two login modes, SSO and MDM, with no attached data.
 */
package com.ixrerex.android.gbt.registration;

public enum LoginMode {
    SSO,
    MDM
}
