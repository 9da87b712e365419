/*
 * WebView client that gives each loaded page a JavaScript bridge and turns the bridge's calls into
 * native callbacks. After every page finishes, it injects a script that merges into
 * window.mobility a set of functions. Most of them signal the app by navigating to a pseudo-URL on
 * the host named local. shouldOverrideUrlLoading then inspects each navigation, pulls out any
 * query parameter, calls the matching MobilityCallback method and returns true so the page is not
 * replaced. A UserPreferences instance is resolved from Koin lazily, on first access to
 * injectedService.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class MobilityWebViewClient extends CustomWebViewClient implements KoinComponent {
    public final LazyValue injectedService;
    public final MobilityCallback callback;

    static {
        new Companion(null);
    }

    public MobilityWebViewClient(kotlin.Triple<? extends View, ? extends View, ? extends View> views, MobilityCallback callback) {
        super(views, null);
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        // With SYNCHRONIZED mode the Koin lookup runs at most once, on the first read, even when
        // several threads read at the same time; the result is then cached.
        injectedService = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, null, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webView != null) {
            // Injected again on every finished page, since a new document starts with a fresh
            // window. If window.mobility is absent or has no own properties, the script starts
            // from an empty object; otherwise Object.assign keeps the page's own properties and
            // adds or overwrites only the bridge functions. abortUpload is an empty function, so
            // it never reaches native code.
            webView.loadUrl("javascript:var mobility = window.mobility;\nfunction isEmpty(obj) {\n    for(var prop in obj) {\n        if(obj.hasOwnProperty(prop))\n            return false;\n    }\n\n    return true;\n}\n\nif (isEmpty(mobility)) { mobility = {}; }\nwindow.mobility = Object.assign(mobility, {\n\tprint: function() {\n\twindow.location = 'http://local/print';\n\t}, \tabortUpload: function() {},\n\trequestFile: function(type) {\n\twindow.location = 'http://local/requestFile?type='+type;\n\t}, \tforceBackToNative: function() {\n\twindow.location = 'http://local/forceBackToNative';\n\t}, \tauthenticationExpired: function() {\n\twindow.location = 'http://local/authenticationExpired';\n\t}, \topenURL: function(url) {\n\twindow.location = 'http://local/openURL?url='+encodeURIComponent(url);\n\t}, \tsendMessage: function(functionName, args) {\n\twindow.location = 'http://local/sendMessage';\n\t}\n});");
        }
        // Every finished URL is logged, null included.
        ErrorLogger.log(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        // A null request or null URL both give null, which every branch below treats as no match.
        String uri2 = (webResourceRequest == null || (uri = webResourceRequest.getUrl()) == null) ? null : uri.toString();
        ErrorLogger.log("shouldOverride: " + uri2);
        String str2 = "";
        // Matching is by substring anywhere in the URL. Example: a navigation with path
        // requestFile and query type=image leads to onRequestFile("image"); if the type parameter
        // is missing, the empty string is passed.
        if (uri2 != null && StringPrefixKt.contains(uri2, "requestFile", false, 2, null)) {
            String queryParameter = Uri.parse(uri2).getQueryParameter("type");
            if (queryParameter != null) {
                str2 = queryParameter;
            }
            Intrinsics.checkNotNullExpressionValue(str2, "Uri.parse(url).getQueryP\u2026r(REQUEST_TYPE_KEY) ?: \"\"");
            this.callback.onRequestFile(str2);
        } else if (uri2 != null && StringPrefixKt.contains(uri2, "openURL", false, 2, null)) {
            ErrorLogger.log(uri2);
            // The bridge encodes the target with encodeURIComponent and getQueryParameter decodes
            // it, so onOpenUrl receives the page's original URL.
            String queryParameter2 = Uri.parse(uri2).getQueryParameter("url");
            if (queryParameter2 != null) {
                str2 = queryParameter2;
            }
            Intrinsics.checkNotNullExpressionValue(str2, "Uri.parse(url).getQueryP\u2026r(DOWNLOAD_URL_KEY) ?: \"\"");
            this.callback.onOpenUrl(str2);
        } else if (uri2 == null || !StringPrefixKt.contains(uri2, "forceBackToNative", false, 2, null)) {
            if (uri2 == null || !StringPrefixKt.contains(uri2, "authenticationExpired", false, 2, null)) {
                // The bridge's other calls (print, sendMessage) have no native action; like the
                // four above they are kept from replacing the page. Other URLs return false so the
                // WebView loads them normally.
                return uri2 != null && "local".equals(Uri.parse(uri2).getHost());
            }
            this.callback.onAuthenticationExpired();
        } else {
            this.callback.onForceBackToNative();
        }
        // Returning true keeps the WebView on the current page once a bridge call has been
        // handled.
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
