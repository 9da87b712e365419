// The binding of layout loading_dialog_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Holds only the root view and keeps none of the layout's views as fields, so code that needs them
 * looks them up on the root.
 */
public class LoadingDialogFragmentBinding extends SimpleBinding {
    public LoadingDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static LoadingDialogFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // No binding component is passed; container supplies the layout params even when
        // attachToParent is false.
        return new LoadingDialogFragmentBinding(null, inflater.inflate(R.layout.loading_dialog_fragment, container, attachToParent));
    }
}
