package unnamed

/** The title and message of an error dialog, as MozioWebViewActivity shows them. */
class AlertData(val title: String, val message: String)
