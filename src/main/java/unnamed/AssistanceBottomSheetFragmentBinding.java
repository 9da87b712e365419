// The binding of layout assistance_bottom_sheet_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Keeps the view model as a plain field. Nothing in this class reads it back to update views.
 */
public class AssistanceBottomSheetFragmentBinding extends SimpleBinding {
    @Nullable
    private Object viewModel;

    public AssistanceBottomSheetFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AssistanceBottomSheetFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // No binding component is passed. When attachToParent is true, LayoutInflater returns the
        // container rather than the inflated layout, and that becomes the root.
        return new AssistanceBottomSheetFragmentBinding(null, inflater.inflate(R.layout.assistance_bottom_sheet_fragment, container, attachToParent));
    }

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            // The cast checks nothing, so any object is accepted as the view model.
            setViewModel((Object) variable);
            return true;
        }
        // False tells the caller that this layout declares no variable with that id.
        return false;
    }
}
