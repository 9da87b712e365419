package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The tab bar's view model. [selectedTab] holds the menu item id of the tab to select; the
 * activity selects it when it is in the menu.
 */
class TabBarViewModel : BaseViewModel(), BottomNavModel, TabBarActions {
    val selectedTab = MutableLiveData<Int>()

    override fun onTabAction(action: Int) {
        selectedTab.value = action
    }
}
