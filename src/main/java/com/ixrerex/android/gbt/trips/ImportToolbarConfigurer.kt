/*
 * Shows the up arrow and hides both the title and the subtitle when passed to setupActionBar.
 */
package com.ixrerex.android.gbt.trips

import unnamed.ToolbarOptions

/**
 * Action bar setup used by [ImportMissingTripsActivity].
 */
internal object ImportToolbarConfigurer : (ToolbarOptions) -> Unit {
    override fun invoke(options: ToolbarOptions) {
        options.showHomeAsUp(show = true)
        options.showTitle(show = false)
        options.showSubtitle(show = false)
    }
}
