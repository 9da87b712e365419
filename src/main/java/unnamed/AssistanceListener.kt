package unnamed

/** What the assistance sheet tells the activity that hosts it. */
interface AssistanceListener {
    fun onSheetExpanded()

    fun onSheetCollapsed()

    fun onMessage(message: String)
}
