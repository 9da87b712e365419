// The binding of layout more_info_section_layout, written by hand in place of the data-binding compiler's output.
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
public class MoreInfoSectionLayoutBinding extends SimpleBinding {
    public MoreInfoSectionLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Inflates more_info_section_layout with no binding component, and passes container and
     * attachToParent straight to the inflater.
     */
    public static MoreInfoSectionLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new MoreInfoSectionLayoutBinding(null, inflater.inflate(R.layout.more_info_section_layout, container, attachToParent));
    }
}
