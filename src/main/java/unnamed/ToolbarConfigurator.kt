/*
 * Configures the capture screen's toolbar: a close icon as home indicator, both sides enabled, and
 * the toolbar hidden.
 */
package unnamed

import com.ixrerex.android.gbt.prod.R

object ToolbarConfigurator : Function1<ToolbarOptions, Unit> {
    override fun invoke(options: ToolbarOptions) {
        options.setHomeIndicator(R.drawable.ic_close)
        options.setLeftEnabled(true)
        options.setRightEnabled(true)
        options.setVisible(false)
    }
}
