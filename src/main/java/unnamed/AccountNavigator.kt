package unnamed

/**
 * The account screen's booking entry (its label, the page it opens and the action it starts),
 * handed to the account and trips view models, which tell it when a trips refresh is asked for
 * and when the refresh work has finished. The hooks do nothing unless a screen overrides them.
 */
open class AccountNavigator(
    val label: String?,
    val target: String?,
    val action: String?
) : androidx.databinding.BaseObservable() {
    /** Trips fetched so far by the running download, shown in the trips screen's banner. */
    var downloadedCount: Int = 0
        set(value) { field = value; notifyChange() }

    /** A trips download is running: the trips screen shows its banner. */
    var isDownloading: Boolean = false
        set(value) { field = value; notifyChange() }

    /** The trips list asked for a refresh. */
    open fun onRefreshRequested() {}

    /** The refresh work finished (succeeded, failed or was cancelled). */
    open fun onRefreshComplete() {}
}
