/*
 * Data binding class for the booking options empty-state layout. Inflating it yields an instance
 * that exposes only the root ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BookingOptionsEmptyStateBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The title, image and description views are accepted but not stored, so callers can reach
     * only rootLayout.
     */
    public BookingOptionsEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout rootLayout, TextView title, ImageView image, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static BookingOptionsEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DefaultBindingComponent.getDefaultComponent());
    }

    @Deprecated
    public static BookingOptionsEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          Object component) {
        // inflateInternal builds the view tree and its binding; the cast matches the binding
        // generated for this layout.
        return (BookingOptionsEmptyStateBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixrerex.android.gbt.prod.R.layout.booking_options_empty_state_item, root, attachToRoot, component);
    }
}
