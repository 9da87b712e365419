// The binding of layout recommended_hotel_cardview, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds recommended_hotel_cardview. It declares no variables or view fields, so all of its
 * behaviour comes from SimpleBinding.
 */
public class RecommendedHotelCardviewBinding extends SimpleBinding {
    public RecommendedHotelCardviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * If attachToParent is true, LayoutInflater returns the container and not the card, and that
     * container becomes the binding's root.
     */
    public static RecommendedHotelCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new RecommendedHotelCardviewBinding(null, inflater.inflate(R.layout.recommended_hotel_cardview, container, attachToParent));
    }
}
