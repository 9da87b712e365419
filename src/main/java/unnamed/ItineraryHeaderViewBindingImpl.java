// The binding of layout itinerary_header_view (the head of each itinerary PDF page), written by hand in place of the
// data-binding compiler's output: the itinerary's title (the traveler and the trip) and the trip's dates.
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.BR;

public class ItineraryHeaderViewBindingImpl extends ItineraryHeaderViewBinding {
    private boolean pending;

    public ItineraryHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewWithTag("binding_1"), root.findViewWithTag("binding_2"), root.findViewWithTag("binding_3"));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.trip) {
            trip = (SingleTrip) variable;
        } else if (variableId == BR.viewModel) {
            viewModel = (TripDetailsViewModel) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        titleText.setText(viewModel == null ? null : viewModel.getDisplayItineraryTitle());
        subtitleText.setText(trip == null ? null : trip.formatDateRange());
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
