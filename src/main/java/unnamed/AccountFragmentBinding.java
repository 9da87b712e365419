// The binding of layout account_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.ixrerex.android.gbt.prod.R;

/**
 * The account tab: its rows emit the view model's states (1 FAQ, 2 did you know, 3 privacy,
 * 4 terms, 5 refresh, 6 log out, the Neo/KDS row its action's state), its switches set the
 * view model's settings; the texts and switches are read again when the view model notifies and
 * on each executePendingBindings (the screen's resume), as its getters read the stored settings.
 */
public class AccountFragmentBinding extends SimpleBinding {
    /**
     * While null, bind returns without touching the views, and the row and switch handlers do
     * nothing.
     */
    @Nullable
    private AccountViewModel viewModel;
    @Nullable
    private com.ixrerex.android.gbt.account.ToggleSwitchListener toggleListener;
    @Nullable
    private Object handler;

    public final TextView nameText, kdsActionText, versionText;
    public final SwitchCompat staySw, usageDataSw, fingerprintSw, locationDataSw;
    /**
     * True only while bind sets the switches, so their checked-change listeners ignore those calls
     * instead of writing the shown values back to the view model.
     */
    private boolean binding;

    /**
     * Any property change, whatever its id, reposts a full bind onto the root view's queue, so the
     * views are updated on the UI thread even when the change is notified from another thread.
     */
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            getRoot().post(AccountFragmentBinding.this::bind);
        }
    };

    public AccountFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        nameText = root.findViewById(R.id.txt_account_info);
        kdsActionText = root.findViewById(R.id.booking_tv);
        versionText = root.findViewById(R.id.version_tv);
        staySw = root.findViewById(R.id.stay_sw);
        usageDataSw = root.findViewById(R.id.usage_data_sw);
        fingerprintSw = root.findViewById(R.id.fingerprint_sw);
        locationDataSw = root.findViewById(R.id.location_data_sw);
        // Row i emits state i + 1: support_tv emits 1, privacy_tv at index 2 emits 3, and
        // log_out_card emits 6.
        int[] rows = {R.id.support_tv, R.id.action_onboard_card, R.id.privacy_tv, R.id.terms_tv, R.id.refresh_label, R.id.log_out_card};
        for (int i = 0; i < rows.length; i++) {
            // A fresh local per pass gives each lambda its own value, since Java lambdas capture
            // only effectively final variables.
            int state = i + 1;
            root.findViewById(rows[i]).setOnClickListener(v -> { if (viewModel != null) viewModel.emitState(state); });
        }
        // The booking row reads its action's state at click time, so a changed action takes effect
        // without a rebind.
        kdsActionText.setOnClickListener(v -> { if (viewModel != null) viewModel.emitState(viewModel.getKdsAccountAction().getUiState()); });
        // Each switch feeds exactly one view-model setter; the binding guard drops the calls that
        // bind's own setChecked triggers.
        staySw.setOnCheckedChangeListener((v, on) -> { if (viewModel != null && !binding) viewModel.setMarketingOptIn(on); });
        usageDataSw.setOnCheckedChangeListener((v, on) -> { if (viewModel != null && !binding) viewModel.setLocationSharing(on); });
        fingerprintSw.setOnCheckedChangeListener((v, on) -> { if (viewModel != null && !binding) viewModel.setAnalyticsOptIn(on); });
        locationDataSw.setOnCheckedChangeListener((v, on) -> { if (viewModel != null && !binding) viewModel.onLocationPermissionChanged(on); });
        // Tapping a label goes to the ToggleSwitchListener rather than flipping the switch here;
        // with no listener set, the tap does nothing.
        root.findViewById(R.id.usage_data_tv).setOnClickListener(v -> toggle(usageDataSw));
        root.findViewById(R.id.fingerprint_tv).setOnClickListener(v -> toggle(fingerprintSw));
        root.findViewById(R.id.share_location_data_tv).setOnClickListener(v -> toggle(locationDataSw));
    }

    private void toggle(View target) {
        if (toggleListener != null) toggleListener.toggle(target);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever a view model is present, whether or not anything changed
        // since the last bind.
        return viewModel != null;
    }

    @Override
    protected void executeBindings() {
        bind();
    }

    private void bind() {
        if (viewModel == null) return;
        binding = true;
        // All seven values are read again from the view model on every bind; nothing is kept
        // between calls.
        nameText.setText(viewModel.getUserDisplayName());
        kdsActionText.setText(viewModel.getKdsAccountAction().getActionLabel());
        versionText.setText(viewModel.getAppVersionLabel());
        staySw.setChecked(viewModel.getHasPrivacyEnabled());
        usageDataSw.setChecked(viewModel.isAccountActive());
        fingerprintSw.setChecked(viewModel.isLocationActive());
        locationDataSw.setChecked(viewModel.isLocationPermissionDenied());
        binding = false;
    }

    public static AccountFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // No binding component is passed; attachToParent decides whether the inflated root is
        // added to container.
        return new AccountFragmentBinding(null, inflater.inflate(R.layout.account_fragment, container, attachToParent));
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AccountViewModel viewModel) {
        // The callback moves from the old model to the new one, so a replaced model no longer
        // triggers binds; a null model leaves the views showing their last values.
        if (this.viewModel != null) this.viewModel.removeOnPropertyChangedCallback(changed);
        this.viewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(changed);
        bind();
    }

    @Nullable
    public com.ixrerex.android.gbt.account.ToggleSwitchListener getToggleListener() {
        return toggleListener;
    }

    public void setToggleListener(@Nullable com.ixrerex.android.gbt.account.ToggleSwitchListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Nullable
    public Object getHandler() {
        return handler;
    }

    public void setHandler(@Nullable Object handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; other ids return false, and an object that is not an
        // AccountViewModel throws ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((AccountViewModel) variable);
            return true;
        }
        return false;
    }
}
