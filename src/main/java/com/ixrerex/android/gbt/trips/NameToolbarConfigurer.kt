package com.ixrerex.android.gbt.trips

import com.ixrerex.android.gbt.prod.R
import unnamed.ToolbarOptions

/**
 * Action bar setup used by [NameTripActivity], with a close icon for navigation.
 */
internal object NameToolbarConfigurer : (ToolbarOptions) -> Unit {
    /**
     * A close icon replaces the default up arrow. Title and subtitle stay hidden.
     */
    override fun invoke(options: ToolbarOptions) {
        options.navigationIcon(resId = R.drawable.ic_close)
        options.showHomeAsUp(show = true)
        options.showTitle(show = false)
        options.showSubtitle(show = false)
    }
}
