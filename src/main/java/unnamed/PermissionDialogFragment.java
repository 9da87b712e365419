/*
 * Fragment that requests a set of runtime permissions as soon as it is created and then steers the
 * user by the result. The launcher's callback only records flags; onResume reads them and either
 * shows a dialog that opens the app's settings, shows a retry dialog, or tells the listener the
 * permissions were granted and dismisses itself. Permissions and dialog texts arrive as arguments
 * set by newInstance. The listener comes from setListener or the host context and is cleared on
 * detach.
 */
package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;

public final class PermissionDialogFragment extends BaseFragment {

    public static final CompanionFactory Companion = new CompanionFactory();
    public Listener listener;
    /**
     * Dialog texts: index 0 for the permanent-denial dialog, index 1 for the retry dialog.
     */
    public String[] messages;
    public String[] permissions;
    /**
     * Stays false until the first result arrives, so onResume does nothing before then.
     */
    public boolean permissionsChecked;
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public final void onActivityResult(Map<String, Boolean> results) {
            onPermissionResults(results);
        }
    });
    public boolean hasPermanentDenial;
    public boolean hasDenied;
    public HashMap _$_findViewCache;

    public interface Listener {
        void onDialogCancelled();

        void onPermissionsGranted();
    }

    public final void showRetryDialog() {
        Context context = requireContext();
        String title = getString(com.ixrerex.android.gbt.prod.R.string.permission_required_label);
        String[] messageArray = this.messages;
        String message;
        // Falls back to the default text when messages is null or getOrNull gives nothing at index
        // 1.
        if (messageArray == null || (message = ArrayUtils2.getOrNull(messageArray, 1)) == null) {
            message = "Permission is needed to carry on";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the user must choose retry or cancel.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        String retryLabel = getString(com.ixrerex.android.gbt.prod.R.string.retry_label);
        // Retry relaunches the request; the new result again goes through onPermissionResults and
        // then onResume.
        ActivityExtensionsKt.positiveButton(builder, retryLabel, it -> {
            requestPermissions();
            return Unit.INSTANCE;
        });
        // Cancel dismisses the fragment and tells the listener, if any, that the flow was
        // abandoned.
        ActivityExtensionsKt.negativeButtonDefaults$default(builder, null, it -> {
            dismiss();
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onDialogCancelled();
            }
            return Unit.INSTANCE;
        }, 1, null);
        Dialog dialog = builder.create();
        dialog.show();
    }

    public final void showPermissionDeniedDialog() {
        Context context = requireContext();
        String title = getString(com.ixrerex.android.gbt.prod.R.string.permission_required_label);
        String[] messageArray = this.messages;
        String message;
        // Uses index 0, with the same fallback as the retry dialog.
        if (messageArray == null || (message = ArrayUtils2.getOrNull(messageArray, 0)) == null) {
            message = "Permission is needed to carry on";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        String settingsLabel = getString(com.ixrerex.android.gbt.prod.R.string.app_settings_label);
        // Opens this app's system settings page so the user can grant the permission by hand.
        ActivityExtensionsKt.positiveButton(builder, settingsLabel, it -> {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context applicationContext = requireContext().getApplicationContext();
            // The data Uri takes the form package:<this app's package name>, which points the
            // settings screen at this app.
            intent.setData(Uri.fromParts("package", applicationContext.getPackageName(), null));
            requireContext().startActivity(intent);
            dismiss();
            return Unit.INSTANCE;
        });
        ActivityExtensionsKt.negativeButtonDefaults$default(builder, null, it -> {
            dismiss();
            Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onDialogCancelled();
            }
            return Unit.INSTANCE;
        }, 1, null);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Called by the launcher with each requested permission mapped to whether it was granted.
     * hasDenied is reset before each batch. For example, {CAMERA=false} with a rationale available
     * sets hasDenied, which leads to the retry dialog; with no rationale it sets
     * hasPermanentDenial, which leads to the settings dialog.
     */
    public final void onPermissionResults(Map<String, Boolean> map) {
        this.permissionsChecked = true;
        this.hasDenied = false;
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            String permission = entry.getKey();
            boolean booleanValue = entry.getValue().booleanValue();
            // Denied without a rationale to show: the user asked not to be asked again.
            if (!shouldShowRequestPermissionRationale(permission) && !booleanValue) {
                this.hasPermanentDenial = true;
                // Skips hasDenied for this entry; onResume checks hasPermanentDenial first anyway.
                continue;
            }
            if (!booleanValue) {
                this.hasDenied = true;
            }
        }
    }

    public final void requestPermissions() {
        String[] toRequest = this.permissions;
        // With no permissions argument nothing is launched, permissionsChecked stays false, and
        // onResume never acts.
        if (toRequest != null) {
            this.permissionLauncher.launch(toRequest);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set through setListener before attach takes precedence over the host context.
        if (this.listener == null && (context instanceof Listener)) {
            this.listener = (Listener) context;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Keys must match those written by CompanionFactory.newInstance.
            this.permissions = arguments.getStringArray("PERMISSIONS");
            this.messages = arguments.getStringArray("MESSAGES");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(false);
        // Runs on every creation, including when the fragment is recreated, so the request is made
        // again then.
        requestPermissions();
        requireContext();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Keeps callbacks from reaching a host that is no longer attached.
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: a permanent denial wins over a plain denial. An empty result map leaves
        // both flags false, so it takes the granted path.
        if (this.permissionsChecked) {
            if (this.hasPermanentDenial) {
                showPermissionDeniedDialog();
            } else if (this.hasDenied) {
                showRetryDialog();
            } else {
                Listener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onPermissionsGranted();
                }
                // The listener is notified before the fragment dismisses itself.
                dismiss();
            }
        }
    }

    // Companion.newInstance for the Kotlin callers
    public static PermissionDialogFragment newInstance(String[] permissions, String[] messages) {
        return Companion.newInstance(permissions, messages);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class CompanionFactory {
        public CompanionFactory() {}

        public final PermissionDialogFragment newInstance(String[] permissions, String[] messages) {
            PermissionDialogFragment fragment = new PermissionDialogFragment();
            // The fragment reads both arrays back in onAttach under these keys.
            fragment.setArguments(BundleUtils.bundleOf(Tuples.to("PERMISSIONS", permissions), Tuples.to("MESSAGES", messages)));
            return fragment;
        }
    }
}
