// The binding of layout segment_detail_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class SegmentDetailFragmentBinding extends RebindingBinding {
    /** The segment's card (its rows and actions) and its location section, included layouts with their own bindings. */
    public final ImportedSegmentCardBinding segmentDetail;
    public final SegmentCardBinding3 segmentLocation;
    @Nullable
    private SegmentViewModel viewModel;
    @Nullable
    private HotelInfoViewModel hotelInfoViewModel;

    public SegmentDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        segmentDetail = new ImportedSegmentCardBinding(null, root.findViewById(R.id.segment_detail));
        segmentLocation = new SegmentCardBinding3(null, root.findViewById(R.id.segment_location));
    }

    public static SegmentDetailFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SegmentDetailFragmentBinding(null, inflater.inflate(R.layout.segment_detail_fragment, container, attachToParent));
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SegmentViewModel viewModel) {
        this.viewModel = viewModel;
        segmentDetail.setViewModel(viewModel);
        segmentLocation.setViewModel(viewModel);
        invalidateAll();
    }

    /** The card's binding leaves its check-in and call buttons to the screen: each shows when the segment offers it. */
    @Override
    protected void bind() {
        SegmentViewModel viewModel = this.viewModel;
        segmentDetail.actionButton.setVisibility(viewModel != null && viewModel.canShowCheckinAction() && viewModel.canCheckIn() ? View.VISIBLE : View.GONE);
        segmentDetail.primaryButton.setVisibility(viewModel != null && viewModel.canCallAgent() ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public HotelInfoViewModel getHotelInfoViewModel() {
        return hotelInfoViewModel;
    }

    public void setHotelInfoViewModel(@Nullable HotelInfoViewModel hotelInfoViewModel) {
        this.hotelInfoViewModel = hotelInfoViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((SegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
