/*
 * Two constants, LOGIN and BOOKING, naming web view targets.
 */
package com.ixrerex.android.gbt.webview;

public enum WebViewTarget {
    LOGIN, BOOKING
}
