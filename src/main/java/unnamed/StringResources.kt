package unnamed

/** The text of the string resource with this id. */
fun Int.getStringResource(): String = UiResources.getStringResource(this)
