// The binding of layout updates_pager_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binding for updates_pager_fragment that looks up no views and holds no variables; callers reach
 * the layout only through the root passed to SimpleBinding.
 */
public class UpdatesPagerFragmentBinding extends SimpleBinding {
    public UpdatesPagerFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Passes a null binding component; with a container and attachToParent true, the inflater also
     * adds the root to it.
     */
    public static UpdatesPagerFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new UpdatesPagerFragmentBinding(null, inflater.inflate(R.layout.updates_pager_fragment, container, attachToParent));
    }
}
