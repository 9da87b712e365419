// The binding of layout sso_terms_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the terms screen with no stored view fields: each view is looked up from the root whenever
 * a non-null view model is set.
 */
public class SsoTermsFragmentBinding extends SimpleBinding {
    @Nullable
    private TermsViewModel viewModel;

    public SsoTermsFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Inflates sso_terms_fragment with no binding component and wraps whatever
     * LayoutInflater.inflate returns for these arguments.
     */
    public static SsoTermsFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SsoTermsFragmentBinding(null, inflater.inflate(R.layout.sso_terms_fragment, container, attachToParent));
    }

    @Nullable
    public TermsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The field is updated before the null check, so getViewModel reports null afterwards. The
     * listeners bound for an earlier model stay on the views, because the early return skips
     * rebinding.
     */
    public void setViewModel(@Nullable TermsViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) return;
        // The layout's bindings: the description's two links, the privacy link, and the button that goes on.
        ViewBindings.bindTermsOfService(getRoot().findViewById(R.id.sso_terms_description), viewModel);
        ViewBindings.bindPrivacyLink(getRoot().findViewById(R.id.privacy_tv), viewModel);
        // The lambda captures the parameter, so each click calls that model's screen event until a
        // later non-null model replaces the listener.
        getRoot().findViewById(R.id.continue_btn).setOnClickListener(v -> viewModel.getOnOpenNextScreen().call());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is taken. A value of another type fails the cast, and any
        // other id returns false.
        if (variableId == BR.viewModel) {
            setViewModel((TermsViewModel) variable);
            return true;
        }
        return false;
    }
}
