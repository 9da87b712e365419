// The hidden-trips footer: included in trips_pager_fragment, as the pager's binding refers to it
// (ViewHiddenTripsFooterAltBinding is the binding of its layout), and the trips list's last row
// (ViewHiddenTripsFooterBinding); it holds the trips view model, and its button asks it to open
// the hidden trips (TripsViewModel.triggerReload, which the trips tab answers).
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public abstract class HiddenTripsFooterBinding extends SimpleBinding {
    @Nullable
    private TripsViewModel viewModel;

    protected HiddenTripsFooterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.findViewById(R.id.view_hidden_trips_btn).setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.triggerReload();
            }
        });
    }

    @Nullable
    public TripsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable TripsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 104) {  // BR.viewModel
            return false;
        }
        setViewModel((TripsViewModel) variable);
        return true;
    }
}
