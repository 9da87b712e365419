// The binding of layout isos_map_actitvity, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binding for the check-in map layout that holds no view fields; its only job is to wire the
 * submit and cancel buttons to the view model once one is set.
 */
public class IsosMapActitvityBinding extends SimpleBinding {
    public IsosMapActitvityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Inflates the layout into container, attaching it only when attachToParent is true, and wraps
     * the view that inflate returns with a null binding component.
     */
    public static IsosMapActitvityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new IsosMapActitvityBinding(null, inflater.inflate(R.layout.isos_map_actitvity, container, attachToParent));
    }

    @Nullable
    private IsosViewModel viewModel;

    @Nullable
    public IsosViewModel getViewModel() {
        return viewModel;
    }

    /** Share posts result 1 to the view model, Cancel result 2. */
    public void setViewModel(@Nullable IsosViewModel viewModel) {
        this.viewModel = viewModel;
        // The buttons are looked up on every call. If either one is missing, or the view model is
        // null, no listeners are set, and listeners from an earlier call stay in place.
        View submit = getRoot().findViewById(R.id.check_in_submit_btn);
        View cancel = getRoot().findViewById(R.id.check_in_cancel_btn);
        if (viewModel != null && submit != null && cancel != null) {
            // Each lambda captures the viewModel parameter rather than the field, so the listener
            // keeps posting to the model that was set when it was created.
            submit.setOnClickListener(v -> viewModel.postCheckinResult(1));
            cancel.setOnClickListener(v -> viewModel.postCheckinResult(2));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled here, and a value of another type fails the cast. Any other
        // id returns false so the caller knows it was not consumed.
        if (variableId == BR.viewModel) {
            setViewModel((IsosViewModel) variable);
            return true;
        }
        return false;
    }
}
