package unnamed

class AddTripsViewModel : BaseViewModel() {
    /** Code 1 import, 2 add trips, 3 account, 4 close. */
    val activityResultEvent = SingleLiveEvent<ActivityResult>()

    var tabBarViewModel: TabBarViewModel? = null

    /** Selects the tab bar item [itemId]. */
    fun navigateTo(itemId: Int) {
        tabBarViewModel?.selectedTab?.value = itemId
    }
}
