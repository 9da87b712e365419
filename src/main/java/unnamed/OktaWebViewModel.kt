package unnamed

import com.ixrerex.android.gbt.webview.WebViewLaunchMode

/**
 * The Okta sign-in page's view model. The activity hands over its launch mode, or Unit when the
 * intent carries none; then [launchMode] is null.
 */
class OktaWebViewModel(launchMode: Any?) : BaseViewModel() {
    val launchMode: WebViewLaunchMode? = launchMode as? WebViewLaunchMode
}
