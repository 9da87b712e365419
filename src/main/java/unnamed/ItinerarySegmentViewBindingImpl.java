// The binding of layout itinerary_segment_view (a segment's row in the itinerary PDF), written by hand in place of the
// data-binding compiler's output: the segment's icon, title (route or name) and subtitle, its places at each end, its
// start time and its end time (with the days it runs over).
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.BR;
import com.ixrerex.android.gbt.prod.R;

public class ItinerarySegmentViewBindingImpl extends ItinerarySegmentViewBinding {
    private final TextView titleText;
    private boolean pending;

    public ItinerarySegmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, null, root.findViewById(R.id.arrival_text), null,
                root.findViewById(R.id.departure_text), root.findViewById(R.id.segment_layout), root.findViewById(R.id.duration_layout),
                root.findViewById(R.id.airline_text), root.findViewById(R.id.date_text), root.findViewById(R.id.icon_view), null,
                root.findViewById(R.id.time_text));
        titleText = root.findViewById(R.id.segment_title_text);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.segmentViewModel) {
            return false;
        }
        viewModel = (SegmentViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        pending = false;
        SegmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        iconView.setImageResource(viewModel.getSegmentIconResource());
        titleText.setText((CharSequence) viewModel.getSpannedTitle());
        airlineText.setText(viewModel.getSubtitle());
        departureText.setText(viewModel.getStartCity());
        arrivalText.setText(viewModel.getEndCity());
        timeText.setText(viewModel.getFormattedTime());
        dateText.setText(viewModel.getDurationLabel());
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
