// The binding of layout sso_terms_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class SsoTermsFragmentBinding extends SimpleBinding {
    @Nullable
    private TermsViewModel viewModel;

    public SsoTermsFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static SsoTermsFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SsoTermsFragmentBinding(null, inflater.inflate(R.layout.sso_terms_fragment, container, attachToParent));
    }

    @Nullable
    public TermsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable TermsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((TermsViewModel) variable);
            return true;
        }
        return false;
    }
}
