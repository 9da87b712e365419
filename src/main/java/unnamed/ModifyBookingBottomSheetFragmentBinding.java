// The binding of layout modify_booking_bottom_sheet_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Holds only the sheet's view model: it looks up no views and wires nothing, which is left to
 * subclasses such as ModifyBookingBinding.
 */
public class ModifyBookingBottomSheetFragmentBinding extends SimpleBinding {
    public ModifyBookingBottomSheetFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Inflates modify_booking_bottom_sheet_fragment with no binding component, and passes
     * attachToParent straight to the inflater.
     */
    public static ModifyBookingBottomSheetFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ModifyBookingBottomSheetFragmentBinding(null, inflater.inflate(R.layout.modify_booking_bottom_sheet_fragment, container, attachToParent));
    }

    @Nullable
    private ModifyBookingViewModel viewModel;

    @Nullable
    public ModifyBookingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the view model; nothing here observes it.
     */
    public void setViewModel(@Nullable ModifyBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Accepts only BR.viewModel, returning true after the cast, and refuses any other id with
     * false. A variable of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((ModifyBookingViewModel) variable);
            return true;
        }
        return false;
    }
}
