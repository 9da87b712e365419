/*
 * Names the two login form inputs, username and password.
 */
package com.ixrerex.android.gbt.login;

public enum LoginField {
    USERNAME,
    PASSWORD
}
