// The binding of layout view_hidden_trips_footer, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds layout view_hidden_trips_footer through the HiddenTripsFooterBinding base, so it can be
 * used wherever that base type is expected.
 */
public class ViewHiddenTripsFooterBinding extends HiddenTripsFooterBinding {
    public ViewHiddenTripsFooterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * With attachToParent true and a non-null container, LayoutInflater.inflate returns the
     * container itself, so the container then becomes the root passed to the base.
     */
    public static ViewHiddenTripsFooterBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ViewHiddenTripsFooterBinding(null, inflater.inflate(R.layout.view_hidden_trips_footer, container, attachToParent));
    }
}
