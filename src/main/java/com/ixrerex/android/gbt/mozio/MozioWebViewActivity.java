/*
 * Shows a web page whose URL is fetched for a PNR, inside a web view fragment. The Companion
 * builds the launch intent with the PNR extra, and onCreate reads it back and asks the
 * MozioViewModel to fetch a URL. It then observes two LiveData streams: errors open a blocking
 * dialog that closes the screen, and each non-null URL stops the progress animation and puts a
 * WebViewFragment into content_frame. Back navigation steps through the web view's history first
 * and records a close event with Analytics only when leaving the screen. Views are looked up
 * through a per-activity id cache.
 */
package com.ixrerex.android.gbt.mozio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixrerex.android.gbt.prod.R;

import java.util.HashMap;

import unnamed.ActivityExtensionsKt;
import unnamed.AlertData;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.BaseCompatActivity;
import unnamed.ContentBinding;
import unnamed.DataBindings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.MozioViewModel;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import unnamed.ViewIds;
import unnamed.WebViewFragment;

public final class MozioWebViewActivity extends BaseCompatActivity {
    /**
     * Holds the MozioTrackerProvider that fetches the Analytics tracker; used only for the close
     * event.
     */
    public final LazyValue tracker$delegate;
    /**
     * Holds the MozioViewModelProvider that fetches the view model from Koin.
     */
    public final LazyValue viewModel$delegate;
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views for findCachedView and is created on first use.
     */
    public HashMap viewCache;

    public final Analytics getTracker() {
        return (Analytics) this.tracker$delegate.getValue();
    }

    public final MozioViewModel getViewModel() {
        return (MozioViewModel) this.viewModel$delegate.getValue();
    }

    public MozioWebViewActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModel$delegate = Lazies.lazy(lazyThreadSafetyMode, new MozioViewModelProvider(this, null, null));
        this.tracker$delegate = Lazies.lazy(lazyThreadSafetyMode, new MozioTrackerProvider(this, null, null));
    }

    // Accessors used by the observers in onCreate.
    public static final Fragment access$findOrCreateFragment(MozioWebViewActivity activity, String str) {
        return activity.findOrCreateFragment(str);
    }

    public static final void access$hideProgressBar(MozioWebViewActivity activity) {
        activity.hideProgressBar();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding stays local and receives the view model at the end of onCreate, after the
        // fetch has started and the observers are attached.
        ContentBinding contentView = (ContentBinding) DataBindings.setContentView(this, R.layout.mozio_web_view_activity);
        MozioViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        String stringExtra;
        // A missing intent or extra becomes an empty string, so fetchMozioUrl is always called
        // with a non-null PNR.
        if (intent == null || (stringExtra = intent.getStringExtra("PNR")) == null) {
            stringExtra = "";
        }
        Intrinsics.checkNotNullExpressionValue(stringExtra, "intent?.getStringExtra(ARGUMENT_PNR) ?: \"\"");
        viewModel.fetchMozioUrl(stringExtra);
        viewModel.getErrorLiveData().observe(this, new Observer<AlertData>() {
            @Override
            public final void onChanged(AlertData alertData) {
                // The dialog cannot be cancelled, so its OK button is the only way out, and that
                // button also finishes the activity.
                new AlertDialog.Builder(MozioWebViewActivity.this).setTitle(alertData.getTitle()).setMessage(alertData.getMessage()).setCancelable(false)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        MozioWebViewActivity.this.finish();
                    }
                }).show();
            }
        });
        viewModel.getUrlLiveData().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                // A null URL is skipped, which leaves the progress bar in its indeterminate state.
                if (str != null) {
                    MozioWebViewActivity.access$hideProgressBar(MozioWebViewActivity.this);
                    MozioWebViewActivity activity = MozioWebViewActivity.this;
                    // The fragment goes into content_frame, the same container that
                    // findOrCreateFragment checks.
                    ActivityExtensionsKt.replaceFragmentInActivity(activity, MozioWebViewActivity.access$findOrCreateFragment(activity, str), R.id.content_frame);
                }
            }
        });
        Unit unit = Unit.INSTANCE;
        contentView.setViewModel(viewModel);
    }

    public final void hideProgressBar() {
        // The bar only leaves indeterminate mode; it stays in the layout, and nothing happens if
        // the view is not found.
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.activity_progress);
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
        }
    }

    public final Fragment findOrCreateFragment(String str) {
        // An existing fragment in content_frame is reused as it is, so str only matters when the
        // container is empty, as on the first URL emission.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = WebViewFragment.Companion.newInstance(str);
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f…Fragment.newInstance(url)");
        return fragment;
    }

    @Override
    public void onBackPressed() {
        WebView webView = (WebView) findCachedView(ViewIds.main_web_view);
        // When the web view has history, back goes one page back and no close event is tracked.
        if (webView != null && webView.canGoBack()) {
            WebView webView2 = (WebView) findCachedView(ViewIds.main_web_view);
            if (webView2 != null) {
                webView2.goBack();
                return;
            }
            return;
        }
        // The close event is recorded before super.onBackPressed lets the activity close.
        getTracker().track(AnalyticsEvent.ACTIONS_BOOK_RIDE_CLOSE);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // This fixed item id is handled like leaving through back: the close event is tracked and
        // then the activity finishes.
        if (menuItem.getItemId() == 16908332) {
            getTracker().track(AnalyticsEvent.ACTIONS_BOOK_RIDE_CLOSE);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public View findCachedView(int i) {
        // A lookup that returns null is stored as null, so it is tried again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "pnr");
            Intent intent = new Intent(context, MozioWebViewActivity.class);
            // The key PNR must match the name that onCreate reads; a null pnr is rejected above.
            intent.putExtra("PNR", str);
            return intent;
        }
    }
}
