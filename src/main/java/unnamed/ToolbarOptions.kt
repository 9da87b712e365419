package unnamed

import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar

/**
 * The support action bar as the screens' setupActionBar blocks see it. Each screen names the
 * switches its own way, so several names below set the same action bar option. Switches the
 * action bar itself has no option for (menu, search, hamburger, back-to-cancel) are only kept
 * here for the screen.
 */
class ToolbarOptions(private val actionBar: ActionBar) {

    // The back (up) arrow at the start of the bar.
    var homeEnabled: Boolean = false
        set(value) { field = value; actionBar.setDisplayHomeAsUpEnabled(value) }
    var upEnabled: Boolean by ::homeEnabled
    var navigationEnabled: Boolean by ::homeEnabled
    var showBack: Boolean by ::homeEnabled
    var backButtonVisible: Boolean by ::homeEnabled

    var homeButtonEnabled: Boolean = false
        set(value) { field = value; actionBar.setHomeButtonEnabled(value) }
    @get:JvmName("isHomeButtonSet") @set:JvmName("setHomeButtonSet")
    var isHomeButtonEnabled: Boolean by ::homeButtonEnabled

    var logoEnabled: Boolean = false
        set(value) { field = value; actionBar.setDisplayUseLogoEnabled(value) }

    // The title.
    var titleEnabled: Boolean = true
        set(value) { field = value; actionBar.setDisplayShowTitleEnabled(value) }
    var titleVisible: Boolean by ::titleEnabled
    var showTitle: Boolean by ::titleEnabled

    // A hidden subtitle is cleared; the action bar has no switch for it.
    var subtitleVisible: Boolean = true
        set(value) { field = value; if (!value) actionBar.subtitle = null }

    // The icon of the up button, e.g. a close cross instead of the arrow.
    @DrawableRes
    var navigationIcon: Int = 0
        set(value) { field = value; actionBar.setHomeAsUpIndicator(value) }

    // The shadow under the bar: off sets the elevation to 0.
    var shadowEnabled: Boolean = true
        set(value) { field = value; if (!value) actionBar.elevation = 0f }
    var withShownShadow: Boolean by ::shadowEnabled

    var showMenu: Boolean = true
    var menuVisible: Boolean by ::showMenu
    var searchVisible: Boolean = false
    var withHamburgerMenu: Boolean = false
    var withBackToCancel: Boolean = false

    // The same switches under their shortened names: s up button, t title, u shadow, v up icon.
    fun s(show: Boolean) { homeEnabled = show }
    fun t(show: Boolean) { titleEnabled = show }
    fun u(show: Boolean) { shadowEnabled = show }
    fun v(@DrawableRes resId: Int) { navigationIcon = resId }

    fun showHomeAsUp(show: Boolean) {
        homeEnabled = show
    }

    fun showTitle(show: Boolean) {
        titleEnabled = show
    }

    fun showSubtitle(show: Boolean) {
        subtitleVisible = show
    }

    fun navigationIcon(@DrawableRes resId: Int) {
        navigationIcon = resId
    }

    fun setHomeIndicator(@DrawableRes resId: Int) {
        navigationIcon = resId
    }

    fun setDisplayHomeAsUp(show: Boolean) {
        homeEnabled = show
    }

    fun setDisplayShowTitle(show: Boolean) {
        titleEnabled = show
    }

    fun setDisplayShowHome(show: Boolean) {
        actionBar.setDisplayShowHomeEnabled(show)
    }

    fun setHomeAsUpEnabled(show: Boolean) {
        homeEnabled = show
    }

    fun setTitleShown(show: Boolean) {
        titleEnabled = show
    }

    fun setDividerShown(show: Boolean) {
        shadowEnabled = show
    }

    fun setLeftEnabled(enabled: Boolean) {
        homeEnabled = enabled
    }

    fun setRightEnabled(enabled: Boolean) {
        showMenu = enabled
    }

    fun setVisible(visible: Boolean) {
        if (visible) actionBar.show() else actionBar.hide()
    }
}
