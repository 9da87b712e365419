// The binding of layout trip_options_bottom_sheet_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the trip options sheet to a TripViewModel given through setViewModel or setVariable; the
 * click listeners wired in the constructor read the field at tap time, so the model may be set
 * after inflation.
 */
public class TripOptionsBottomSheetFragmentBinding extends SimpleBinding {
    @Nullable
    private TripViewModel viewModel;

    /** The options' rows: hide (1), close (2), name (3), picked through the view model. */
    public TripOptionsBottomSheetFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.findViewById(R.id.layout_hide_trip_option).setOnClickListener(v -> pick(1));
        root.findViewById(R.id.close_btn).setOnClickListener(v -> pick(2));
        root.findViewById(R.id.layout_name_trip_option).setOnClickListener(v -> pick(3));
    }

    /**
     * A tap before any model is set, or after it is set to null, is dropped.
     */
    private void pick(int type) {
        if (viewModel != null) {
            viewModel.onOptionSelected(type);
        }
    }

    @Nullable
    public TripViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable TripViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is taken; any other returns false so the caller can look
        // elsewhere.
        if (variableId == BR.viewModel) {
            setViewModel((TripViewModel) variable);
            return true;
        }
        return false;
    }

    public static TripOptionsBottomSheetFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // No DataBindingComponent is passed, and attachToParent decides, as in
        // LayoutInflater.inflate, whether the new view is also added to container.
        return new TripOptionsBottomSheetFragmentBinding(null, inflater.inflate(R.layout.trip_options_bottom_sheet_fragment, container, attachToParent));
    }
}
