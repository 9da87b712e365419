// The binding of layout trip_detail_header_cardview, written by hand in place of the data-binding compiler's output:
// the trip's name, route and dates (BR.segment is the trip the adapter binds).
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Fills the trip header card's title, route and date views from the trip set as variable 9, and
 * keeps the details view model; text is written at once in setVariable, so the usual
 * pending-binding steps do nothing.
 */
public class TripDetailHeaderCardviewBinding extends TripDetailHeaderBinding {
    public TripDetailHeaderCardviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Only the title, subtitle and date views come from this layout; every other slot of the
        // parent binding is null.
        super(bindingComponent, root, 0, null, null, null, null, null, (TextView) root.findViewById(R.id.title_tv), null,
                (TextView) root.findViewById(R.id.subtitle_tv), null, null, null, (TextView) root.findViewById(R.id.dates_tv), null, null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
    }

    public static TripDetailHeaderCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TripDetailHeaderCardviewBinding(null, inflater.inflate(R.layout.trip_detail_header_cardview, container, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 9) {  // BR.segment: the trip
            trip = (SingleTrip) variable;
            // A null trip blanks all three texts rather than leaving an earlier trip's text in a
            // reused card.
            titleView.setText(trip == null ? "" : trip.getDisplayTitle());
            subtitleView.setText(trip == null ? "" : trip.routeText());
            dateView.setText(trip == null ? "" : trip.formatDateRange());
            return true;
        }
        if (variableId == BR.viewModel) {
            viewModel = (TripDetailsViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * False because setVariable has already written everything, leaving executePendingBindings
     * nothing to do.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * No observable fields are tracked, so changes inside the trip object do not refresh the card
     * until the variable is set again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
