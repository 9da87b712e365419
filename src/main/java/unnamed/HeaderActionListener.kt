package unnamed

/** The action of a trip-detail card's header (the hotel booking card's button). */
interface HeaderActionListener {
    fun onHeaderAction()
}
