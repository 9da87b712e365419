package unnamed

/**
 * The Neo scanner screen's state: its [scannerMode], and once a two-part code was scanned, the
 * code's client id and token.
 */
class ViewState(
    val scannerMode: ScannerMode,
    val clientId: String? = null,
    val tokenInput: String? = null
)
