// The binding of layout login_register_cta_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the login/register call-to-action layout and holds its LandingViewModel. inflate builds
 * the root view and wraps it, and setVariable routes the viewModel variable to the setter.
 */
public class LoginRegisterCtaLayoutBinding extends SimpleBinding {
    @Nullable
    private LandingViewModel viewModel;

    public LoginRegisterCtaLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * The inflated root is wrapped with no DataBindingComponent.
     */
    public static LoginRegisterCtaLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new LoginRegisterCtaLayoutBinding(null, inflater.inflate(R.layout.login_register_cta_layout, container, attachToParent));
    }

    @Nullable
    public LandingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The view model is only stored and read back by getViewModel; no view is updated here.
     */
    public void setViewModel(@Nullable LandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not a LandingViewModel fails the cast with a ClassCastException; any
        // other id returns false.
        if (variableId == BR.viewModel) {
            setViewModel((LandingViewModel) variable);
            return true;
        }
        return false;
    }
}
