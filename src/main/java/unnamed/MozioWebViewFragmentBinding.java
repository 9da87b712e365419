// The binding of layout mozio_web_view_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Passes the root to SimpleBinding, and looks up no views and holds no view model.
 */
public class MozioWebViewFragmentBinding extends SimpleBinding {
    public MozioWebViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Inflates mozio_web_view_fragment with no binding component, and passes container and
     * attachToParent straight to the inflater.
     */
    public static MozioWebViewFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new MozioWebViewFragmentBinding(null, inflater.inflate(R.layout.mozio_web_view_fragment, container, attachToParent));
    }
}
