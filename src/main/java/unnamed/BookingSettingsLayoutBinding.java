// The binding of layout booking_settings_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the booking settings layout, which has no views or variables of its own here. inflate
 * creates the layout and wraps the view it gets back.
 */
public class BookingSettingsLayoutBinding extends SimpleBinding {
    public BookingSettingsLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * No binding component is passed. With attachToParent true, LayoutInflater returns the
     * container rather than the inflated layout, and the container is what the binding wraps.
     */
    public static BookingSettingsLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new BookingSettingsLayoutBinding(null, inflater.inflate(R.layout.booking_settings_layout, container, attachToParent));
    }
}
