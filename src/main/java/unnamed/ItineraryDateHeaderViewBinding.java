// The binding of layout itinerary_date_header_view (the itinerary's day header), written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Shows the formatted date of the set segment view model in one TextView, and sets its text again
 * each time bind runs.
 */
public class ItineraryDateHeaderViewBinding extends RebindingBinding {
    public final TextView dateText;
    @Nullable
    private SegmentViewModel segmentViewModel;

    public ItineraryDateHeaderViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root must itself be a TextView, because any other root type throws
        // ClassCastException here.
        dateText = (TextView) root;
    }

    public static ItineraryDateHeaderViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ItineraryDateHeaderViewBinding(null, inflater.inflate(R.layout.itinerary_date_header_view, container, attachToParent));
    }

    @Override
    protected void bind() {
        // A null view model clears the text, so an unset header shows nothing.
        dateText.setText(segmentViewModel == null ? null : segmentViewModel.getFormattedDate());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 11) {  // BR.segmentViewModel: the day's first segment
            segmentViewModel = (SegmentViewModel) variable;
            // Every set calls invalidateAll, even for the same or a null model. A value of another
            // type fails the cast above.
            invalidateAll();
            return true;
        }
        return false;
    }
}
