// The hidden-trips footer included in trips_pager_fragment, as the pager's binding refers to it
// (ViewHiddenTripsFooterAltBinding is the binding of its layout): it holds the trips view model.
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public abstract class HiddenTripsFooterBinding extends SimpleBinding {
    @Nullable
    private TripsViewModel viewModel;

    protected HiddenTripsFooterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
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
