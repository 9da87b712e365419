// The binding of layout view_hidden_trips_footer_alt, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds layout view_hidden_trips_footer_alt through the HiddenTripsFooterBinding base, so it can
 * be used wherever that base type is expected.
 */
public class ViewHiddenTripsFooterAltBinding extends HiddenTripsFooterBinding {
    public ViewHiddenTripsFooterAltBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * With attachToParent true and a non-null container, LayoutInflater.inflate returns the
     * container rather than the inflated view, so the container then becomes the binding's root.
     */
    public static ViewHiddenTripsFooterAltBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ViewHiddenTripsFooterAltBinding(null, inflater.inflate(R.layout.view_hidden_trips_footer_alt, container, attachToParent));
    }
}
