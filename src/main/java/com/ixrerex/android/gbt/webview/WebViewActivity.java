/*
 * Shows a web page in a fragment inside content_frame, taking its URL, title and show-support flag
 * from Intent extras written by WebViewIntents.createIntent. onCreate inflates the layout and
 * attaches analytics. If the flag is set, it reveals a support button that opens the support form.
 * It then places the content fragment. Back presses walk the WebView's history before leaving the
 * activity. Views are found through a per-activity cache, and Analytics comes from Koin through a
 * Lazy built on AnalyticsProvider.
 */
package com.ixrerex.android.gbt.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.supportform.SupportFormActivity;

import java.util.HashMap;

import unnamed.ActivityExtensionsKt;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.ViewExtensions;
import unnamed.ViewIds;
import unnamed.WebViewFragment2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazies;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import unnamed.ze;

public final class WebViewActivity extends ze {
    public static final WebViewIntents Companion = new WebViewIntents(null);

    // Companion.createIntent as the Kotlin screens call it, on the class
    public static Intent createIntent(Context context, String url, boolean showSupport, String title) {
        return Companion.createIntent(context, url, showSupport, title);
    }
    /**
     * Lazy wrapping AnalyticsProvider; it is read only through getAnalytics.
     */
    public final Lazy analytics$delegate;
    /**
     * Created on first use by _$_findCachedViewById; keys are view ids and values are the views
     * found.
     */
    public HashMap cachedViews;

    public WebViewActivity() {
        analytics$delegate = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsProvider(this, null, null));
    }

    public final Analytics getAnalytics() {
        return (Analytics) analytics$delegate.getValue();
    }

    @Override
    public boolean E0() {
        // Finishes the activity and returns true, without deferring to the superclass.
        finish();
        return true;
    }

    public final void openSupportForm() {
        getAnalytics().trackEvent(AnalyticsEvent.ACCOUNT_OPENED_SUPPORT_FORM);
        startActivity(SupportFormActivity.Companion.newIntent(this));
        // Finishing here removes this screen, so backing out of the support form does not return
        // to the web page.
        finish();
    }

    public final Fragment getContentFragment() {
        String stringExtra;
        String stringExtra2;
        // Reuses a fragment already in content_frame, as after recreation, so the page is not
        // rebuilt. A new one is made from the extras only when none exists.
        Fragment fragment = p0().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            WebViewFragment2.Companion companion = WebViewFragment2.Companion;
            Intent intent = getIntent();
            // A missing intent or URL extra falls back to an empty string, and the title below
            // does the same, so newInstance never gets null.
            if (intent == null || (stringExtra = intent.getStringExtra("URL")) == null) {
                stringExtra = "";
            }
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent?.getStringExtra(EXTRA_URL) ?: \"\"");
            Intent intent2 = getIntent();
            if (intent2 == null || (stringExtra2 = intent2.getStringExtra("TITLE")) == null) {
                stringExtra2 = "";
            }
            Intrinsics.checkNotNullExpressionValue(stringExtra2, "intent?.getStringExtra(EXTRA_TITLE) ?: \"\"");
            fragment = companion.newInstance(stringExtra, stringExtra2);
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f…(EXTRA_TITLE) ?: \"\"\n    )");
        return fragment;
    }

    @Override
    public void onBackPressed() {
        WebView webView = (WebView) _$_findCachedViewById(ViewIds.main_web_view);
        // If the WebView is absent or has no history, default back handling runs. Otherwise it
        // goes back one page and the activity stays.
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
        } else {
            WebView webView2 = (WebView) _$_findCachedViewById(ViewIds.main_web_view);
            if (webView2 != null) {
                webView2.goBack();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the view lookups below, which search this layout.
        setContentView(R.layout.web_view_activity);
        getAnalytics().attach(this, getApplication());
        Intent intent = getIntent();
        // The support button is revealed and wired only when SHOW_SUPPORT is true. Otherwise it
        // keeps the visibility set by its layout.
        if (intent != null ? intent.getBooleanExtra("SHOW_SUPPORT", false) : false) {
            Button button = (Button) _$_findCachedViewById(ViewIds.support_btn);
            if (button != null) {
                button.setVisibility(0);
            }
            Button button2 = (Button) _$_findCachedViewById(ViewIds.support_btn);
            if (button2 != null) {
                // Opens the support form when the support button is clicked
                final class SupportButtonClick extends Lambda implements Function1 {
                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        WebViewActivity.this.openSupportForm();
                    }

                    @Override
                    public Object invoke(Object o) {
                        onClick((View) o);
                        return Unit.INSTANCE;
                    }

                    public SupportButtonClick() {
                        super(1);
                    }
                }
                ViewExtensions.onClick(button2, new SupportButtonClick());
            }
        }
        ActivityExtensionsKt.replaceFragmentInActivity(this, getContentFragment(), R.id.content_frame);
    }

    /**
     * Calls findViewById only on a cache miss. A null result is stored too, but reads back as a
     * miss, so a view that was not found is searched for again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }
    public static final class WebViewIntents {
        public WebViewIntents() {
        }

        /**
         * Builds an explicit intent for this activity carrying URL, SHOW_SUPPORT and TITLE, the
         * same keys that onCreate and getContentFragment read. A null context, url or title throws
         * at once.
         */
        public final Intent createIntent(Context context, String url, boolean showSupport, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("SHOW_SUPPORT", showSupport);
            intent.putExtra("TITLE", title);
            return intent;
        }

        public WebViewIntents(DefaultConstructorMarker marker) {
            this();
        }
    }
}
