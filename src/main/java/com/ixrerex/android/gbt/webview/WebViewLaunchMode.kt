package com.ixrerex.android.gbt.webview

/** The Okta web page's launch mode: the same values, LOGIN and BOOKING, as [WebViewTarget]. */
typealias WebViewLaunchMode = WebViewTarget
