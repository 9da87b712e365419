/*
 * Two constants, DESCRIPTION and CANCEL_POLICY, that name sections of information.
 */
package com.ixrerex.android.gbt.util;

public enum InfoSection {
    DESCRIPTION,
    CANCEL_POLICY
}
