package unnamed

/** What the booking web app asks of the app through its window.mobility bridge (CustomWebViewClient). */
interface WebViewCallbacks {
    fun refreshData()
    fun onLinkClicked(url: String)
    fun navigateBack()
    fun navigate(type: String)
}
