// The binding of layout add_trips_bottom_sheet_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class AddTripsBottomSheetFragmentBinding extends SimpleBinding {
    @Nullable
    private AddTripsViewModel viewModel;

    /** The sheet's rows: add a trip (2), import by e-mail (1), view account (3), close (4), picked through the view model. */
    public AddTripsBottomSheetFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The listeners are set before any view model exists. A tap reads whichever view model is
        // set at that moment, so setViewModel needs no rewiring.
        root.findViewById(R.id.layout_add_trip_option).setOnClickListener(v -> pick(2));
        root.findViewById(R.id.layout_import_trips_option).setOnClickListener(v -> pick(1));
        root.findViewById(R.id.layout_view_account_option).setOnClickListener(v -> pick(3));
        root.findViewById(R.id.close_btn).setOnClickListener(v -> pick(4));
    }

    private void pick(int action) {
        // Taps before setViewModel, or after it is set to null, are dropped without notice. Each
        // row's number must match the code the sheet handles from activityResultEvent.
        if (viewModel != null) {
            // Each tap posts a new ActivityResult with no data, so observers get the code alone.
            viewModel.getActivityResultEvent().setValue(new ActivityResult(action));
        }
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
        // Any other id returns false, and a value of the wrong type here throws
        // ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((AddTripsViewModel) variable);
            return true;
        }
        return false;
    }
}
