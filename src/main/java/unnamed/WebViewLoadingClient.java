/*
 * WebView client that shows the page once loading finishes and catches the login callback
 * redirect. When a page starts at a URL that contains the callback path, the "code" query
 * parameter is passed to the listener, and the super handler is not called. Every other URL starts
 * loading as usual.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;

public class WebViewLoadingClient extends WebViewClient {
    public ProgressBar progressBar;
    public WebView webView;
    private static final String AUTH_CODE_PATH = "/public/okta.html/loginCallback";
    private static final String AUTH_CODE_KEY = "code";
    public AuthCodeListener listener;

    public WebViewLoadingClient(@NotNull ProgressBar progressBar, @NotNull WebView webView, AuthCodeListener listener) {
        super();
        this.progressBar = progressBar;
        this.webView = webView;
        this.listener = listener;
    }

    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Runs for every finished page, so the spinner is hidden and the WebView is shown after
        // each load, not only the first.
        this.progressBar.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Example: a callback URL ending in "?code=xyz" passes "xyz" to the listener; if the
        // parameter is missing, an empty string is passed instead of null.
        if (url != null && url.contains(AUTH_CODE_PATH)) {
            Uri parse = Uri.parse(url);
            String queryParameter = parse.getQueryParameter(AUTH_CODE_KEY);
            if (queryParameter == null) {
                queryParameter = "";
            }

            // Reads the field once, so the null check and the call use the same listener.
            AuthCodeListener listener = this.listener;
            if (listener != null) {
                listener.onAuthCodeReceived(queryParameter);
            }
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    public static final class Companion {
    }

    static {
        new Companion();
    }
}
