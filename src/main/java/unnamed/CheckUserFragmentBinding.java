// The binding of layout check_user_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Holds a LandingViewModel for the check-user fragment; no view in this binding reads the model,
 * so setting it changes nothing on screen.
 */
public class CheckUserFragmentBinding extends SimpleBinding {
    @Nullable
    private LandingViewModel viewModel;

    public CheckUserFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static CheckUserFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new CheckUserFragmentBinding(null, inflater.inflate(R.layout.check_user_fragment, container, attachToParent));
    }

    @Nullable
    public LandingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Stores the model without invalidating the binding, which is enough here because no view
     * expression depends on it.
     */
    public void setViewModel(@Nullable LandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is taken, and the value is cast, so a wrong type throws
        // ClassCastException; other ids return false.
        if (variableId == BR.viewModel) {
            setViewModel((LandingViewModel) variable);
            return true;
        }
        return false;
    }
}
