// The binding of layout sso_welcome_back_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the welcome-back screen: its one binding is the other-account button, looked up from the
 * root each time a non-null model is set.
 */
public class SsoWelcomeBackFragmentBinding extends SimpleBinding {
    @Nullable
    private LoginViewModel viewModel;

    public SsoWelcomeBackFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Passes a null binding component and wraps the view that LayoutInflater.inflate returns for
     * these arguments.
     */
    public static SsoWelcomeBackFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SsoWelcomeBackFragmentBinding(null, inflater.inflate(R.layout.sso_welcome_back_fragment, container, attachToParent));
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Setting null clears what getViewModel returns but leaves any click listener set for an
     * earlier model in place.
     */
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) return;
        // The layout's binding: "Use another account" goes to the user check.
        getRoot().findViewById(R.id.other_account_btn).setOnClickListener(v -> viewModel.getNavigationEvent().call());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the viewModel id, after handing the cast value to setViewModel.
        if (variableId == BR.viewModel) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
