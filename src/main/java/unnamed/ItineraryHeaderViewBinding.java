/*
 * Binds the itinerary_header_view layout. It holds the layout's logo image and two text views,
 * exposes trip and viewModel variables, and inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItineraryHeaderViewBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public SingleTrip trip;
    public TripDetailsViewModel viewModel;

    public ItineraryHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, TextView titleText, TextView subtitleText) {
        // The three views are kept as final fields, and the local field count is passed unchanged
        // to the ViewDataBinding base.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItineraryHeaderViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate, passing DefaultBindingComponent.d() as the
        // component.
        return inflate(inflater, root, attachToRoot, DefaultBindingComponent.d());
    }

    @Deprecated
    public static ItineraryHeaderViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of a different
        // type for this layout.
        return (ItineraryHeaderViewBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixrerex.android.gbt.prod.R.layout.itinerary_header_view, root, attachToRoot, component);
    }
}
