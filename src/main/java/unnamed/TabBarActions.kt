package unnamed

/** What a tab's screen asks of the tab bar: [onTabAction] with a tab's menu item id selects it. */
interface TabBarActions {
    fun onTabAction(action: Int)
}
