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
) {
    /** The trips list asked for a refresh. */
    open fun onRefreshRequested() {}

    /** The refresh work finished (succeeded, failed or was cancelled). */
    open fun onRefreshComplete() {}
}
