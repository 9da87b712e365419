package unnamed

/** A screen whose own back arrow (not the system back key) asks it to go back. */
interface BackNavigable {
    fun onBackRequested()
}
