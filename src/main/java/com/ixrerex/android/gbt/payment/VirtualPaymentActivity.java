/*
 * Runs the virtual-payment authorization screen. Callers start it through Companion.createIntent,
 * which stores the trip and segment ids as extras, and the constructor only sets up a lazy view
 * model whose Koin parameters read those extras when the model is first needed. onCreate binds the
 * layout to the view model and observes three streams: pending state drives setProgressVisible,
 * error messages go to ErrorObserver, which alerts with a retry and clears progress, and the close
 * event hides the keyboard and finishes. The submit button's progress and clickability are
 * switched through setProgressVisible.
 */
package com.ixrerex.android.gbt.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.progressbutton.ProgressButtonHelper;

import java.util.HashMap;

import unnamed.Activity3;
import unnamed.ActivityExtensionsKt;
import unnamed.ButtonExtensionsKt;
import unnamed.ViewDataBindingComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HotelInfoArgs;
import unnamed.HotelInfoArgsKt;
import unnamed.HotelSegmentBinding;
import kotlin.jvm.functions.Function0;
import unnamed.ViewExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import unnamed.ContactFaxViewModel;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewIds;
import kotlin.Unit;

public final class VirtualPaymentActivity extends Activity3 {
    public static final Companion Companion = new Companion(null);
    public final Lazy viewModel$delegate;

    /**
     * Static entry that ErrorObserver uses to reach setProgressVisible on the activity it holds.
     */
    public static final void access$setProgressVisible(VirtualPaymentActivity activity, boolean show) {
        activity.setProgressVisible(show);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like a back press; returning true marks it as handled.
        onBackPressed();
        return true;
    }

    /**
     * The first call resolves the view model and runs ParametersProvider, which reads getIntent(),
     * so it must come after the activity has its intent, as it does in onCreate.
     */
    public final ContactFaxViewModel getViewModel() {
        return (ContactFaxViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through data binding so that the returned binding can receive the view model
        // below.
        HotelSegmentBinding binding = (HotelSegmentBinding) ViewDataBindingComponent.setContentView(this, R.layout.virtual_payment_activity);
        ContactFaxViewModel viewModel = getViewModel();
        // The observers use the activity as lifecycle owner, so they fire only while it is active
        // and are removed when it is destroyed.
        viewModel.getPaymentPending().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean shouldShow) {
                VirtualPaymentActivity virtualPaymentActivity = VirtualPaymentActivity.this;
                // Fails with a named exception if the pending stream ever emits null, instead of
                // unboxing null.
                Intrinsics.checkNotNullExpressionValue(shouldShow, "showProgress");
                virtualPaymentActivity.setProgressVisible(shouldShow.booleanValue());
            }
        });
        viewModel.getErrorMessage().observe(this, new ErrorObserver<>(viewModel, this));
        viewModel.getCloseEvent().observe(this, new Observer<Void>() {
            @Override
            public final void onChanged(Void it) {
                ActivityExtensionsKt.hideKeyboardFromActivity(VirtualPaymentActivity.this);
                VirtualPaymentActivity.this.finish();
            }
        });
        Unit unit = Unit.INSTANCE;
        binding.setViewModel(viewModel);
        setupToolbar();
        Button button = (Button) findCachedViewById(ViewIds.submit_btn);
        // Throws if the layout has no submit_btn, before the button is handed to
        // ProgressButtonHelper.
        Intrinsics.checkNotNullExpressionValue(button, "submit_btn");
        ProgressButtonHelper.attach(this, button);
        Button button2 = (Button) findCachedViewById(ViewIds.submit_btn);
        if (button2 != null) {
            // Leaves the button without a progress indicator until the pending stream says
            // otherwise.
            ViewExtensionsKt.hideProgress$default(button2, null, 1, null);
        }
    }

    public final void setProgressVisible(boolean show) {
        Button button;
        Button button2;
        // true shows the progress indicator and makes the button unclickable, so it cannot start
        // another submission while one is pending. false restores the send-authorization label and
        // re-enables clicks. Each branch fetches the button twice, and the second fetch comes from
        // viewCache.
        if (show) {
            Button button3 = (Button) findCachedViewById(ViewIds.submit_btn);
            if (button3 != null) {
                ButtonExtensionsKt.showProgress$default(button3, null, 1, null);
            }
            button = (Button) findCachedViewById(ViewIds.submit_btn);
            if (button != null) {
                button.setClickable(false);
            }
        } else {
            Button button4 = (Button) findCachedViewById(ViewIds.submit_btn);
            if (button4 != null) {
                ButtonExtensionsKt.setText(button4, R.string.send_authorization_label);
            }
            button2 = (Button) findCachedViewById(ViewIds.submit_btn);
            if (button2 != null) {
                button2.setClickable(true);
            }
        }
    }

    public final void setupToolbar() {
        ActivityExtensionsKt.setupActionBar(this, R.id.toolbar, ToolbarConfigurator.INSTANCE);
    }

    // Looks up views by id once and keeps them for later calls.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public HashMap viewCache;

    public VirtualPaymentActivity() {
        // Supplies the trip and segment ids from the intent to the view model.
        final class ParametersProvider extends Lambda<HotelInfoArgs> implements Function0<HotelInfoArgs> {
            @Override
            public final HotelInfoArgs invoke() {
                // getStringExtra yields null when an extra is absent; createIntent always sets
                // both keys.
                return HotelInfoArgsKt.argsOf(VirtualPaymentActivity.this.getIntent().getStringExtra("TRIP_ID"), VirtualPaymentActivity.this.getIntent().getStringExtra("SEGMENT_ID"));
            }

            ParametersProvider() {
                super(0);
            }
        }
        final Function0<HotelInfoArgs> function02 = new ParametersProvider();
        // Only the lazy wrapper is created here, so neither Koin nor the intent is touched until
        // getViewModel is called.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, function02));
    }

    public static final class Companion {
        public Companion() {
        }

        public final Intent createIntent(Context context, String tripId, String segmentId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(tripId, "tripId");
            Intrinsics.checkNotNullParameter(segmentId, "segmentId");
            Intent intent = new Intent(context, VirtualPaymentActivity.class);
            // These keys must match the ones ParametersProvider reads.
            intent.putExtra("TRIP_ID", tripId);
            intent.putExtra("SEGMENT_ID", segmentId);
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
