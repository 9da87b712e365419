package unnamed

import android.view.View
import android.webkit.WebView
import org.json.JSONObject

/**
 * The airline check-in page's client: once a page has loaded, the form fields the airline's
 * [CheckInInfo] names by DOM id are filled in with the traveller's booking details.
 */
class CheckInWebViewClient(
    views: WebViewViews<View?, View?, View?>,
    private val info: CheckInInfo,
    private val request: CheckInRequest
) : CustomWebViewClient(views) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val fields = listOf(
            info.pnrDomId to request.pnr,
            info.lastNameDomId to request.lastName,
            info.firstNameDomId to request.firstName,
            info.flightDomId to request.flightId
        ).filter { !it.first.isNullOrBlank() }
        if (fields.isEmpty()) return
        val script = fields.joinToString("") { (id, value) ->
            "var e=document.getElementById(${JSONObject.quote(id)});if(e){e.value=${JSONObject.quote(value)};}"
        }
        view?.evaluateJavascript("(function(){$script})();", null)
    }
}
