package com.ixrerex.android.gbt.data.model

/** The server's error with the message the screens show for it ([unnamed.ApiError]). */
typealias GbtError = unnamed.ApiError
