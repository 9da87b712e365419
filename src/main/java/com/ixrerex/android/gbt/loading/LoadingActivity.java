/*
 * Shows a loading screen while the DataManager initialises messaging data, then opens either the
 * chat screen or the tab bar and closes itself. onCreate first registers observers on the
 * LoadingViewModel and then passes it a flag taken from the launch intent's action. Each
 * loading-state value is handed to DataManager.initEvdeDex together with a LoadCallback, and the
 * boolean that callback receives chooses the next screen in onDataLoaded. Error events from the
 * view model show a snackbar instead. The view model and the DataManager both come from Koin
 * through delegates built in the constructor.
 */
package com.ixrerex.android.gbt.loading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.chat.ChatActivity;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.tabbar.TabBarActivity;

import unnamed.DataManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.LoadingViewModel;
import androidx.lifecycle.Observer;
import kotlin.Unit;

public final class LoadingActivity extends BaseActivity implements KoinComponent {
    /**
     * Holds the LoadingViewModelProvider that fetches the view model from Koin; read only through
     * getViewModel.
     */
    public final LazyValue viewModel$delegate;
    /**
     * Holds the LoadingStateProvider that fetches the DataManager from Koin; read through
     * getAppState and the static accessor.
     */
    public final LazyValue appState$delegate;
    public static final Companion Companion = new Companion(null);

    // Companion.createIntent as the Kotlin screens call it, on the class
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    /* Called once the messaging data has been initialised; opens the next screen. */
    final class LoadCallback extends Lambda implements Function2 {
        public LoadCallback() {
            // Arity 2 matches the two arguments that initEvdeDex passes back.
            super(2);
        }

        @Override
        public Object invoke(Object z, Object error) {
            // The generic invoke unboxes the Boolean and casts the second argument to Error before
            // delegating, so a null first argument fails at the unboxing.
            invoke(((Boolean) z).booleanValue(), (Error) error);
            return Unit.INSTANCE;
        }

        public final void invoke(boolean z, Error error) {
            // The error argument is not used; only z decides which screen opens.
            LoadingActivity.this.onDataLoaded(z);
        }
    }

    // Accessor used by the observers below.
    public static final DataManager access$getAppState(LoadingActivity activity) {
        return activity.getAppState();
    }

    public final DataManager getAppState() {
        // The cast is needed because the delegate holds an untyped value.
        return (DataManager) this.appState$delegate.getValue();
    }

    public final LoadingViewModel getViewModel() {
        return (LoadingViewModel) this.viewModel$delegate.getValue();
    }

    public LoadingActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both providers get the activity as owner and null qualifier and parameters, so each
        // lookup uses the default binding for its type in the root scope.
        this.viewModel$delegate = Lazies.lazy(lazyThreadSafetyMode, new LoadingViewModelProvider(this, null, null));
        this.appState$delegate = Lazies.lazy(lazyThreadSafetyMode, new LoadingStateProvider(this, null, null));
    }

    @Override
    public Koin getKoin() {
        // The Koin instance here comes from the KoinComponent default implementation, not from the
        // Android owner that the providers use.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean z;
        String action;
        super.onCreate(bundle);
        setContentView(R.layout.loading_activity);
        observeLoadState();
        Intent intent = getIntent();
        // A missing intent or action counts as false, so only the exact action string
        // OPEN_MESSENGER sets the flag; for example, a launch with ACTION_MAIN gives false.
        if (intent == null || (action = intent.getAction()) == null) {
            z = false;
        } else {
            z = action.equals("OPEN_MESSENGER");
        }
        setOpenMessenger(z);
    }

    public void showFetchError() {
        ErrorLogger.log("Fetching Error");
        // The snackbar is anchored to the constraintLayout view and uses duration 0, which is
        // Snackbar.LENGTH_LONG.
        Snackbar.make(findViewById(R.id.constraintLayout), R.string.login_default_error_message, 0).show();
    }

    public void onDataLoaded(boolean z) {
        ErrorLogger.log("Data Loaded");
        // The tab bar intent gets FLAG_ACTIVITY_CLEAR_TOP; when z is true it is replaced by a
        // newly built chat intent, which is started without that flag.
        Intent createIntent = TabBarActivity.Companion.createIntent(this);
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        createIntent.addFlags(67108864);
        if (z) {
            createIntent = ChatActivity.Companion.createIntent(this);
        }
        startActivity(createIntent);
        // finish removes the loading screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish();
    }

    public final void setOpenMessenger(boolean z) {
        // The messenger flag is stored as the view model's loading value.
        getViewModel().setLoading(z);
    }

    public final void observeLoadState() {
        getViewModel().getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // Each emitted value starts a separate initEvdeDex call with its own LoadCallback.
                DataManager appState = LoadingActivity.access$getAppState(LoadingActivity.this);
                // The loading state value is passed on as the forced flag for initEvdeDex.
                Intrinsics.checkNotNullExpressionValue(bool, "isForced");
                appState.initEvdeDex(bool, new LoadCallback());
            }
        });
        // The error event carries no payload; any emission shows the fetch error snackbar.
        getViewModel().getErrorEvent().observe(this, new Observer<Void>() {
            @Override
            public final void onChanged(Void r1) {
                LoadingActivity.this.showFetchError();
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            // Rejects a null context; the intent carries no action, so the screen starts with the
            // messenger flag false.
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LoadingActivity.class);
        }
    }
}
