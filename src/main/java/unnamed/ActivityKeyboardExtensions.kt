package unnamed

/** ActivityExtensionsKt.hideKeyboardFromActivity for the Kotlin screens that call it on the activity. */
fun Activity3.hideKeyboardFromActivity() = ActivityExtensionsKt.hideKeyboardFromActivity(this)

/** ActivityExtensionsKt.alertTripsError for the Kotlin screens that call it on the activity. */
fun Activity3.alertTripsError() = ActivityExtensionsKt.alertTripsError(this)
