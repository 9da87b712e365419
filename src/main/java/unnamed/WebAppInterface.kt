package unnamed

/** What the expense web app asks of the app through its window.mobility bridge (CustomWebViewClient). */
interface WebAppInterface {
    fun closeScreen()
    fun submitReceipt()
    fun openLink(url: String)
    fun requestFile(type: String)
}
