// The binding of layout web_view_fragment, as the data binding compiler would generate it.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds web_view_fragment with one variable, viewModel, and no observed fields, since the local
 * field count passed to the base is 0.
 */
public class WebViewFragmentBinding extends ViewDataBinding {
    @Nullable
    public NeoViewModel viewModel;

    public WebViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static WebViewFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new WebViewFragmentBinding(null, inflater.inflate(R.layout.web_view_fragment, container, attachToParent));
    }

    /**
     * Nothing is written to the views here, so a view model set through setVariable is only stored
     * in the field.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, and invalidateAll below does nothing, because there is no binding work to
     * schedule.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * No observable fields are registered, so no change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 104 is taken; any other id returns false, so the caller knows this
        // binding lacks that variable.
        if (variableId != 104) {
            return false;
        }
        // Null clears the field; a non-null value that is not a NeoViewModel throws
        // ClassCastException.
        viewModel = (NeoViewModel) variable;
        return true;
    }
}
