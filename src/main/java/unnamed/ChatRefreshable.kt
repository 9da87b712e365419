package unnamed

/** A tab's screen that reloads its content when its tab is selected again. */
interface ChatRefreshable {
    fun refresh()
}

/** The home screen's name for the same: refresh reloads its content. */
interface RefreshableScreen : ChatRefreshable {
    fun refreshContent()

    override fun refresh() = refreshContent()
}
