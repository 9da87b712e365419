/*
 * Bottom sheet that lets the user open a chat screen or dial a phone number. Its view model is
 * bound to the layout and emits action results, which handleAction turns into an analytics event
 * followed by opening chat or dialing. The phone number comes from the arguments set by
 * Companion.newInstance and is read in onStart, which also tells the view model whether calling is
 * possible. Both the analytics object and the view model are resolved lazily through Koin on first
 * use.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrerex.android.gbt.chat.ChatActivity;

import java.util.HashMap;

public final class ModifyBookingBottomSheet extends BottomSheetDialogFragment
{
    public static final Companion Companion = new Companion();


    public ModifyBookingBinding binding;
    public HashMap viewCache;

    /**
     * Empty until onStart reads the arguments, so callPhone does nothing before then.
     */
    public String phoneNumber = "";
    public final kotlin.Lazy contactViewModel$delegate;
    public final kotlin.Lazy orderViewModel$delegate;


    /**
     * SYNCHRONIZED lazies resolve each dependency once, on first access from any thread, and
     * return that same instance afterwards.
     */
    public ModifyBookingBottomSheet() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        contactViewModel$delegate = LazyKt.lazy(mode, new ContactViewModelInit(this, null, null));
        orderViewModel$delegate = LazyKt.lazy(mode, new ModifyBookingViewModelInit(this, null, null));
    }

    /**
     * Dismisses in every case; only a non-blank number goes on to the dialer.
     */
    public final void callPhone() {
        dismiss();
        if (!StringsKt.isBlank(this.phoneNumber)) {
            dialPhone(this.phoneNumber);
        }
    }

    /**
     * ACTION_DIAL opens a dialer with the number filled in rather than placing the call. The
     * intent is started only if an activity is attached and some app resolves it, so a detached
     * fragment or a device with no dialer does nothing instead of throwing.
     */
    public final void dialPhone(String phone) {
        if (phone != null) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phone));
            PackageManager packageManager = null;
            ComponentName component = null;
            Activity activity = this.getActivity();
            if (activity != null) {
                packageManager = activity.getPackageManager();
            }
            if (packageManager != null) {
                component = intent.resolveActivity(packageManager);
            }

            if (component != null) {
                this.startActivity(intent);
            }

        }
    }

    public static final void dispatchAction(ModifyBookingBottomSheet sheet, ActivityResult result) {

        sheet.handleAction(result);
    }

    public final Analytics getContactViewModel() {
        return (Analytics) this.contactViewModel$delegate.getValue();
    }

    public final ModifyBookingViewModel getOrderViewModel() {
        return (ModifyBookingViewModel) this.orderViewModel$delegate.getValue();
    }

    public final void handleAction(ActivityResult result) {
        // Code 1 tracks the message event and opens chat; code 2 tracks the call event and dials;
        // 0 and any other code do nothing.
        switch (result.getCode()) {
            case 1:
                this.getContactViewModel().track(AnalyticsEvent.ACTIONS_MESSAGE_TC);
                this.openChat();
                break;
            case 2:
                Analytics.Companion.track$default(this.getContactViewModel(), AnalyticsEvent.ACTIONS_CALL_TC, null, 2, null);
                this.callPhone();
            case 0:
            default:
        }
    }

    public final void openChat() {
        this.dismiss();
        this.startActivity(new Intent(this.getActivity(), ChatActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ModifyBookingBinding binding = ModifyBookingBinding.inflate(inflater, container, false);

        ModifyBookingViewModel viewModel = this.getOrderViewModel();
        // Tied to the view lifecycle, so the observer stops when the view is destroyed; null
        // results are ignored.
        viewModel.getActions().observe(this.getViewLifecycleOwner(), new Observer2<ActivityResult>() {
            @Override
            public final void onChanged(ActivityResult result) {
                if (result != null) {
                    ModifyBookingBottomSheet.dispatchAction(ModifyBookingBottomSheet.this, result);
                }

            }
        });
        binding.setViewModel(viewModel);

        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Tracked on every dismissal, including those started by callPhone and openChat after
        // their own events.
        this.getContactViewModel().track(AnalyticsEvent.ACTIONS_CONTACT_TC_DISMISS);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = this.getArguments();
        String phone = arguments != null ? arguments.getString("ARGUMENT_PHONE_NUMBER") : null;

        if (phone == null) {
            phone = "";
        }

        this.phoneNumber = phone;
        // Calling is enabled whenever the number is non-empty; a missing argument becomes "" and
        // disables it.
        this.getOrderViewModel().setCallEnabled(((CharSequence) this.phoneNumber).length() > 0);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {

        /**
         * Stores the phone under the key onStart reads; a null phone is later treated as empty.
         */
        public final ModifyBookingBottomSheet newInstance(String phone) {
            ModifyBookingBottomSheet sheet = new ModifyBookingBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("ARGUMENT_PHONE_NUMBER", phone);
            sheet.setArguments(bundle);
            return sheet;
        }
    }
}
