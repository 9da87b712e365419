package unnamed

/**
 * The app's localized string for a resource id.
 */
fun getResourceString(resId: Int): String = UiResources.getStringResource(resId)

/**
 * The app's localized string for this resource id, as in `R.string.x.getStringResource()`.
 */
fun Int.getStringResource(): String = UiResources.getStringResource(this)

/**
 * The app's localized string for this resource id, as in `R.string.x.asStringResource()`.
 */
fun Int.asStringResource(): String = UiResources.getStringResource(this)

/** The same text, read as a property (R.string.x.asResourceString). */
val Int.asResourceString: String
    get() = asStringResource()
