package unnamed

/** The Travel Vitals banner: its text, the page a tap opens, and whether it is shown. */
data class ContextualMessage(
    val message: String,
    val url: String,
    val isVisible: Boolean
)
