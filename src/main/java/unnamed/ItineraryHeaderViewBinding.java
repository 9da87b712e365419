package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.prod.BR;

public class ItineraryHeaderViewBinding extends SimpleBinding {
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public SingleTrip trip;
    public TripDetailsViewModel viewModel;

    public ItineraryHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ItineraryHeaderViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewWithTag("binding_1"), root.findViewWithTag("binding_2"), root.findViewWithTag("binding_3"));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.trip) {
            trip = (SingleTrip) variable;
        } else if (variableId == BR.viewModel) {
            viewModel = (TripDetailsViewModel) variable;
        } else {
            return false;
        }
        return true;
    }

    public static ItineraryHeaderViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DefaultBindingComponent.d());
    }

    @Deprecated
    public static ItineraryHeaderViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItineraryHeaderViewBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixrerex.android.gbt.prod.R.layout.itinerary_header_view, root, attachToRoot, component);
    }
}
