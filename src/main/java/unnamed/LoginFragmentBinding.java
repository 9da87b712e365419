// The binding of layout login_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class LoginFragmentBinding extends SimpleBinding {
    @Nullable
    private UsernameLoginViewModel viewModel;

    public LoginFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new LoginFragmentBinding(null, inflater.inflate(R.layout.login_fragment, container, attachToParent));
    }

    @Nullable
    public UsernameLoginViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable UsernameLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((UsernameLoginViewModel) variable);
            return true;
        }
        return false;
    }
}
