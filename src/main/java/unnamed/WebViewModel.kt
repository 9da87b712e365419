/*
 * Holds, on top of BaseViewModel, the web view target it is built with.
 */
package unnamed

import com.ixrerex.android.gbt.webview.WebViewTarget

class WebViewModel(val target: WebViewTarget) : BaseViewModel()
