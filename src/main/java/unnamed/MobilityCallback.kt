package unnamed

/** What the page's mobility script asks of the app, through MobilityWebViewClient. */
interface MobilityCallback {
    fun onRequestFile(type: String)
    fun onOpenUrl(url: String)
    fun onAuthenticationExpired()
    fun onForceBackToNative()
}
