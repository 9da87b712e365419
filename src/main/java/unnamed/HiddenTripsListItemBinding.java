// The binding of layout hidden_trips_list_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds one row of the hidden-trips list to its TripViewModel. The row shows the trip's name and
 * checked state, redraws when the view model reports a change, and forwards taps on the row to the
 * listener.
 */
public class HiddenTripsListItemBinding extends SimpleBinding {
    public final CheckBox checkbox;
    public final TextView titleTv;
    @Nullable
    private TripViewModel viewModel;
    @Nullable
    private HiddenTripClickListener listener;
    /**
     * A single callback instance is needed so that the same object can be removed from the
     * previous view model when the row is rebound. Changes may arrive off the main thread, which
     * is why the redraw is posted to the root view.
     */
    private final androidx.databinding.Observable.OnPropertyChangedCallback propertyCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            getRoot().post(HiddenTripsListItemBinding.this::invalidateAll);
        }
    };

    public HiddenTripsListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        checkbox = root.findViewById(R.id.checkbox);
        titleTv = root.findViewById(R.id.title_tv);
        // A tap is dropped until both the listener and the view model are set.
        root.setOnClickListener(v -> {
            if (listener != null && viewModel != null) {
                listener.onHiddenTripClick(viewModel);
            }
        });
    }

    public static HiddenTripsListItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new HiddenTripsListItemBinding(null, inflater.inflate(R.layout.hidden_trips_list_item, container, attachToParent));
    }

    /** The row shows the hidden trip's name and whether it is picked. */
    @Override
    public void invalidateAll() {
        // With no view model the views keep their last values. A view model without a hidden trip
        // passes a null name to TextBinder.
        if (viewModel != null) {
            HiddenTrip trip = viewModel.getHiddenTrip();
            TextBinder.setText(titleTv, trip != null ? trip.getName() : null);
            checkbox.setChecked(viewModel.getSelected());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // When a recycled row is rebound, the callback moves from the old view model to the new
        // one, so the old trip no longer redraws this row. Passing null unlinks the row but leaves
        // its views as they were.
        if (variableId == 54) {  // the row's TripViewModel
            if (viewModel != null) {
                viewModel.removeOnPropertyChangedCallback(propertyCallback);
            }
            viewModel = (TripViewModel) variable;
            if (viewModel != null) {
                viewModel.addOnPropertyChangedCallback(propertyCallback);
            }
            invalidateAll();
            return true;
        }
        // The listener is read only at tap time, so it may be set before or after the view model.
        if (variableId == 55) {  // the row's click listener
            listener = (HiddenTripClickListener) variable;
            return true;
        }
        return false;
    }
}
