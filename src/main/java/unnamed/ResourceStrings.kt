package unnamed

/**
 * The app's localized string for a resource id.
 */
fun getResourceString(resId: Int): String = UiResources.getStringResource(resId)
