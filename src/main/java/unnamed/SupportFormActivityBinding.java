// The binding of layout support_form_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binding for the support form activity's layout. It declares no variables or view fields of its
 * own and only wraps the inflated root.
 */
public class SupportFormActivityBinding extends SimpleBinding {
    public SupportFormActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * No binding component is passed. The root is whatever LayoutInflater.inflate returns for
     * these arguments.
     */
    public static SupportFormActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SupportFormActivityBinding(null, inflater.inflate(R.layout.support_form_activity, container, attachToParent));
    }
}
