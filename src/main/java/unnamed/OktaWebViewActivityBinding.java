// The binding of layout okta_web_view_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the okta_web_view_activity layout and holds its view model. No views are looked up here,
 * and setting the model only stores it.
 */
public class OktaWebViewActivityBinding extends SimpleBinding {
    @Nullable
    private OktaWebViewModel viewModel;

    public OktaWebViewActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Inflates the layout and wraps its root view; no binding component is passed.
     */
    public static OktaWebViewActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new OktaWebViewActivityBinding(null, inflater.inflate(R.layout.okta_web_view_activity, container, attachToParent));
    }

    @Nullable
    public OktaWebViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the model; no view is refreshed, and null is accepted.
     */
    public void setViewModel(@Nullable OktaWebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.viewModel, and any other id returns false. A value that is not an
        // OktaWebViewModel throws ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((OktaWebViewModel) variable);
            return true;
        }
        return false;
    }
}
