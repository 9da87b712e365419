/*
 * Screen for adding a missing trip: it binds an AddMissingTripsViewModel to its layout and reacts
 * to two of that view model's observable values. A request result resets the submit button and
 * logs the submitted JSON to analytics. A validity flag then either shows the done state, asks the
 * TripsViewModel to reload trips and finishes with RESULT_OK, or restores the button and clears
 * focus from the PNR field. Both view models and the Analytics tracker come from Koin through
 * three delegates set up in the constructor. Views are looked up through a per-activity id cache.
 */
package com.ixrerex.android.gbt.trips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ActivityExtensionsKt;
import unnamed.AddMissingTripsActivityBinding;
import unnamed.AddMissingTripsViewModel;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.ButtonExtensions;
import unnamed.DefaultBindingComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.InjectionParameters;
import unnamed.InjectionParametersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.Observer2;
import unnamed.ProgressButtonExtensions;
import unnamed.TripsViewModel;
import kotlin.Unit;
import unnamed.ViewIds;
import unnamed.WorkManagerHandle;

public final class AddMissingTripsActivity extends BaseActivity {

    /**
     * Holds newIntent, which builds the launch Intent for this screen.
     */
    public static final AddMissingTripsActivity.AddMissingTripsActivityCompanion Companion =
            new AddMissingTripsActivity.AddMissingTripsActivityCompanion((DefaultConstructorMarker) null);

    /**
     * Resolves a TripsViewModel, passing this activity's WorkManagerHandle instance as its
     * injection parameter. It is read through getProgressController, which finishWithSuccess uses
     * to reload trips.
     */
    public final LazyValue progressController$delegate;
    /**
     * Resolves Analytics with no qualifier or parameters. onCreate calls init on it before any
     * event is tracked.
     */
    public final LazyValue analyticsTracker$delegate;
    /**
     * Resolves the view model that onCreate binds to the layout and whose request result and valid
     * state it observes.
     */
    public final LazyValue addMissingTripsViewModel$delegate;
    /**
     * Maps view ids to views for getCachedView and is created on first use.
     */
    public HashMap _$_findViewCache;

    /**
     * Only sets up the three delegates, all with SYNCHRONIZED mode. Each provider does its Koin
     * lookup in its own invoke, not here.
     */
    public AddMissingTripsActivity() {
        // Injection parameters for the trips view model
        final class WorkManagerParameters extends Lambda<InjectionParameters> implements Function0<InjectionParameters> {
            WorkManagerParameters() {
                super(0);
            }

            @Override
            public final InjectionParameters invoke() {
                // The handle is fetched with this activity as context and becomes the only
                // injection parameter.
                return InjectionParametersKt.parametersOf(WorkManagerHandle.getInstance(AddMissingTripsActivity.this));
            }
        }
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.progressController$delegate = Lazies.lazy(mode, new ProgressViewModelProvider(this, null, new WorkManagerParameters()));
        this.analyticsTracker$delegate = Lazies.lazy(mode, new AnalyticsTrackerProvider(this, null, null));
        this.addMissingTripsViewModel$delegate = Lazies.lazy(mode, new AddMissingTripsViewModelProvider(this, null, null));
    }

    /**
     * Returns the cached view for the id, or looks it up with findViewById and stores it. A
     * missing view is stored as null, which reads the same as an absent entry, so it is looked up
     * again on every call.
     */
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * True shows the done state on the submit button. False restores the button label and makes
     * the button clickable again, which undoes resetSubmitButton. If the layout has no submit
     * button, nothing changes.
     */
    public final void setSubmitLoading(boolean success) {
        if (success) {
            Button button = (Button)this.getCachedView(ViewIds.submit_btn);
            if (button != null) {
                ProgressButtonExtensions.showDone(button);
            }
        } else {
            int submit_btn = ViewIds.submit_btn;
            Button button = (Button)this.getCachedView(submit_btn);
            if (button != null) {
                ProgressButtonExtensions.hideProgress(button, com.ixrerex.android.gbt.prod.R.string.onboarding_button_label);
            }

            Button submitButton = (Button)this.getCachedView(submit_btn);
            if (submitButton != null) {
                submitButton.setClickable(true);
            }
        }
    }

    public final void clearPnrFocus() {
        EditText pnrInput = (AppCompatEditText)this.getCachedView(ViewIds.pnr_et);
        if (pnrInput != null) {
            pnrInput.clearFocus();
        }
    }

    /**
     * If submit_btn is not found, the reload is still requested but the runnable is never posted,
     * so the activity neither sets a result nor finishes.
     */
    public final void finishWithSuccess() {
        TripsViewModel.loadTrips$default(this.getProgressController(), false, 1, (Object)null);
        Button button = (Button)this.getCachedView(ViewIds.submit_btn);
        if (button != null) {
            // The finishing step runs on the button's next animation frame, not inside the
            // observer callback.
            button.postOnAnimation(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Waits 700 ms, then returns RESULT_OK with an empty Intent, so the caller
                        // gets no extras.
                        Thread.sleep(700L);
                        AddMissingTripsActivity.this.setResult(RESULT_OK, new Intent());
                        AddMissingTripsActivity.this.finish();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Rethrows the original throwable unchanged, including checked ones
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    /**
     * Applies the trips ToolbarConfigurator: navigation on, title and subtitle hidden.
     */
    public final void setupToolbar() {
        ActivityExtensionsKt.setupActionBar(this, com.ixrerex.android.gbt.prod.R.id.toolbar, ToolbarConfigurator.INSTANCE);
    }

    /**
     * Hides the keyboard and the loading state, then makes the submit button unclickable. The
     * button stays unclickable until setSubmitLoading(false) enables it again.
     */
    public final void resetSubmitButton() {
        ActivityExtensionsKt.hideKeyboardFromActivity(this);
        int submit_btn = ViewIds.submit_btn;
        Button button = (Button)this.getCachedView(submit_btn);
        if (button != null) {
            ProgressButtonExtensions.hideLoading$default(button, null, 1, (Object)null);
        }

        Button submitButton = (Button)this.getCachedView(submit_btn);
        if (submitButton != null) {
            submitButton.setClickable(false);
        }

    }

    public final TripsViewModel getProgressController() {
        return (TripsViewModel)this.progressController$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init has to run before the first trackEvent below.
        this.getAnalyticsTracker().init(this, this.getApplication());
        this.getAnalyticsTracker().trackEvent(AnalyticsEvent.ADD_MISSING_TRIP_OPENED);
        ViewDataBinding contentBinding = DefaultBindingComponent.setContentView(this, com.ixrerex.android.gbt.prod.R.layout.add_missing_trips_activity);
        AddMissingTripsActivityBinding binding = (AddMissingTripsActivityBinding)contentBinding;
        AddMissingTripsViewModel vm = this.getAddMissingTripsViewModel();
        // Each request result resets the button first, then logs both the submit-asked and the
        // submitted events with the same JSON object.
        vm.getRequestResult().observe(this, new Observer2<JSONObject>() {
            @Override
            public final void onChanged(JSONObject json) {
                AddMissingTripsActivity.this.resetSubmitButton();
                Analytics analytics = AddMissingTripsActivity.this.getAnalyticsTracker();
                AnalyticsEvent event = AnalyticsEvent.ADD_MISSING_TRIP_SUBMIT_ASKED;
                // A null JSON throws here, after resetSubmitButton has already run and before
                // anything is tracked.
                Intrinsics.checkNotNullExpressionValue(json, "pnrJson");
                analytics.track(event, json);
                AddMissingTripsActivity.this.getAnalyticsTracker().track(AnalyticsEvent.ADD_MISSING_TRIP_SUBMITTED, json);
            }
        });
        // A null Boolean throws at the check below. True logs success and finishes. False logs
        // failure and clears PNR focus, with the button already re-enabled by setSubmitLoading.
        vm.getValidState().observe(this, new Observer2<Boolean>() {
            @Override
            public final void onChanged(Boolean success) {
                AddMissingTripsActivity activity = AddMissingTripsActivity.this;
                Intrinsics.checkNotNullExpressionValue(success, "success");
                activity.setSubmitLoading(success.booleanValue());
                if (success.booleanValue()) {
                    Analytics.DefaultImpls.track$default(AddMissingTripsActivity.this.getAnalyticsTracker(), AnalyticsEvent.ADD_MISSING_TRIPS_SUCCESS, null, 2, (Object)null);
                    AddMissingTripsActivity.this.finishWithSuccess();
                } else {
                    AddMissingTripsActivity.this.getAnalyticsTracker().trackEvent(AnalyticsEvent.ADD_MISSING_TRIPS_FAILURE);
                    AddMissingTripsActivity.this.clearPnrFocus();
                }

            }
        });
        Unit callable = Unit.INSTANCE;
        // The observers are registered before the view model is bound to the layout.
        binding.setViewModel(vm);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "DataBindingUtil.setConte…}\n        }\n      }\n    }");
        int submit_btn = ViewIds.submit_btn;
        final Button button = (Button)this.getCachedView(submit_btn);
        // Throws if the layout has no submit_btn, because ProgressButtonHelper.attach needs a
        // non-null button.
        Intrinsics.checkNotNullExpressionValue(button, "submit_btn");
        ProgressButtonHelper.attach(this, button);
        Button submitButton = (Button)this.getCachedView(submit_btn);
        if (submitButton != null) {
            ButtonExtensions.setDefaults$default(submitButton, null, 1, (Object)null);
        }

        this.setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // Only the home item is handled here: it logs the close, hides the keyboard and goes back.
        // Every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            handled = super.onOptionsItemSelected(item);
        } else {
            this.getAnalyticsTracker().trackEvent(AnalyticsEvent.ADD_MISSING_TRIPS_CLOSED);
            ActivityExtensionsKt.hideKeyboardFromActivity(this);
            this.onBackPressed();
            handled = true;
        }

        return handled;
    }

    public final Analytics getAnalyticsTracker() {
        return (Analytics)this.analyticsTracker$delegate.getValue();
    }

    public final AddMissingTripsViewModel getAddMissingTripsViewModel() {
        return (AddMissingTripsViewModel)this.addMissingTripsViewModel$delegate.getValue();
    }

    public static final class AddMissingTripsActivityCompanion {
        /**
         * Builds an explicit Intent for this activity with no extras. context must be non-null.
         */
        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AddMissingTripsActivity.class);
            return intent;
        }

        public AddMissingTripsActivityCompanion() {
        }

        public AddMissingTripsActivityCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
