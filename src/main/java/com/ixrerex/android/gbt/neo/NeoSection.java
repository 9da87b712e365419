/*
 * Three named areas, account, booking and expense, with no attached behavior.
 */
package com.ixrerex.android.gbt.neo;

public enum NeoSection {
    ACCOUNT,
    BOOKING,
    EXPENSE;
}
