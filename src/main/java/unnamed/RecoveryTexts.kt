package unnamed

/** The recover-credentials screen's title, text and positive button label. */
class RecoveryTexts(val title: String, val text: String, val positiveButton: String)
