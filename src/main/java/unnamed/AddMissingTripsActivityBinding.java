// The binding of layout add_missing_trips_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class AddMissingTripsActivityBinding extends SimpleBinding {
    @Nullable
    private AddMissingTripsViewModel viewModel;

    public AddMissingTripsActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AddMissingTripsActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new AddMissingTripsActivityBinding(null, inflater.inflate(R.layout.add_missing_trips_activity, container, attachToParent));
    }

    @Nullable
    public AddMissingTripsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AddMissingTripsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((AddMissingTripsViewModel) variable);
            return true;
        }
        return false;
    }
}
