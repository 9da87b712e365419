// The binding of layout recover_credentials_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds recover_credentials_fragment to a RecoverCredentialsViewModel. The model's texts go into
 * three TextViews as soon as the model is set.
 */
public class RecoverCredentialsFragmentBinding extends SimpleBinding {
    /**
     * Null until setViewModel or setVariable supplies a model; getViewModel returns whatever was
     * last set, including null.
     */
    @Nullable
    private RecoverCredentialsViewModel viewModel;

    public RecoverCredentialsFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static RecoverCredentialsFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new RecoverCredentialsFragmentBinding(null, inflater.inflate(R.layout.recover_credentials_fragment, container, attachToParent));
    }

    @Nullable
    public RecoverCredentialsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The model is stored before the null check, so a null model is kept. A null model also leaves
     * the views showing their last text. The views are looked up by id on every call, so the root
     * must hold TextViews (a Button qualifies) with ids title_tv, description_tv and submit_btn.
     * Otherwise the cast or setText throws.
     */
    public void setViewModel(@Nullable RecoverCredentialsViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) return;
        // The layout's bindings: the title, the explanation and the button's label of what is recovered.
        ((android.widget.TextView) getRoot().findViewById(R.id.title_tv)).setText(viewModel.getTitle());
        ((android.widget.TextView) getRoot().findViewById(R.id.description_tv)).setText(viewModel.getText());
        ((android.widget.TextView) getRoot().findViewById(R.id.submit_btn)).setText(viewModel.getPositiveButton());
    }

    /**
     * Handles only BR.viewModel, and a value of another type fails the cast with
     * ClassCastException. For any other id it returns false, which tells the caller the variable
     * was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((RecoverCredentialsViewModel) variable);
            return true;
        }
        return false;
    }
}
