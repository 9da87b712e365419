// The binding of layout hotel_benefits_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binding for hotel_benefits_layout that exposes only its root view. It looks up no child views
 * and holds no variables.
 */
public class HotelBenefitsLayoutBinding extends SimpleBinding {
    public HotelBenefitsLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * No DataBindingComponent is passed. When attachToParent is true, LayoutInflater returns the
     * container rather than the layout's own root, and that view becomes this binding's root.
     */
    public static HotelBenefitsLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new HotelBenefitsLayoutBinding(null, inflater.inflate(R.layout.hotel_benefits_layout, container, attachToParent));
    }
}
