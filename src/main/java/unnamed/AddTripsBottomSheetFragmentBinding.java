// The binding of layout add_trips_bottom_sheet_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class AddTripsBottomSheetFragmentBinding extends SimpleBinding {
    @Nullable
    private AddTripsViewModel viewModel;

    public AddTripsBottomSheetFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AddTripsBottomSheetFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new AddTripsBottomSheetFragmentBinding(null, inflater.inflate(R.layout.add_trips_bottom_sheet_fragment, container, attachToParent));
    }

    @Nullable
    public AddTripsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AddTripsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((AddTripsViewModel) variable);
            return true;
        }
        return false;
    }
}
