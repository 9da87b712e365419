package com.ixrerex.android.gbt.data

/** The app's result failure, [unnamed.Failure], under the name this package's callers import. */
typealias Failure<E> = unnamed.Failure<E>
