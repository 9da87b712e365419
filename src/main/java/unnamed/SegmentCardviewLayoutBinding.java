// The generated base of layout segment_cardview_layout (SegmentDetailsBinding is its binding): its views, the included segment layouts and the segment view model.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Abstract base of the card layout binding that the segment_cardview and segment_cardview_alt
 * bases both include as segmentCardviewLayout; it exposes the card's plain views, the bindings of
 * its included sub-layouts, and one view model variable.
 */
public abstract class SegmentCardviewLayoutBinding extends ViewDataBinding {
    /**
     * The fields typed as a LayoutBinding are bindings of included layouts, each with its own
     * views and variables.
     */
    public final AirInfoLayoutBinding airInfoLayout;
    public final CheckInOutLayoutBinding checkInOutLayout;
    public final ConstraintLayout container;
    public final View separatorView;
    public final DropOffInfoLayoutBinding dropOffInfoLayout;
    public final GbtRefLayoutBinding gbtRefLayout;
    /**
     * guidelineEnd and guidelineStart are ConstraintLayout guidelines; they position other views
     * and draw nothing themselves.
     */
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final LargeTimeInfoLayoutBinding largeTimeInfoLayout;
    public final LocationInfoLayoutBinding locationInfoLayout;
    public final SegmentTitleLayoutBinding segmentTitleLayout;
    /**
     * Backs getViewModel; stays null until a subclass's setViewModel stores a model.
     */
    @Nullable
    protected SegmentViewModel segmentViewModel;

    /**
     * The two Guideline parameters share a type, so their order must match the field order;
     * swapping them would still compile and misplace every view constrained to them.
     */
    protected SegmentCardviewLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, AirInfoLayoutBinding airInfoLayout, CheckInOutLayoutBinding checkInOutLayout, ConstraintLayout container, View separatorView, DropOffInfoLayoutBinding dropOffInfoLayout, GbtRefLayoutBinding gbtRefLayout, Guideline guidelineEnd, Guideline guidelineStart, LargeTimeInfoLayoutBinding largeTimeInfoLayout, LocationInfoLayoutBinding locationInfoLayout, SegmentTitleLayoutBinding segmentTitleLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.airInfoLayout = airInfoLayout;
        this.checkInOutLayout = checkInOutLayout;
        this.container = container;
        this.separatorView = separatorView;
        this.dropOffInfoLayout = dropOffInfoLayout;
        this.gbtRefLayout = gbtRefLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.largeTimeInfoLayout = largeTimeInfoLayout;
        this.locationInfoLayout = locationInfoLayout;
        this.segmentTitleLayout = segmentTitleLayout;
    }

    public static SegmentCardviewLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates segment_cardview_layout through DataBindingUtil, which returns its generated
        // binding.
        return DataBindingUtil.inflate(inflater, R.layout.segment_cardview_layout, parent, attachToParent);
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return segmentViewModel;
    }

    public abstract void setViewModel(@Nullable SegmentViewModel segmentViewModel);

    /** setViewModel under the name the segment cards call it by. */
    public void setSegment(@Nullable SegmentViewModel segment) {
        // Delegates to setViewModel, so both names set the same variable.
        setViewModel(segment);
    }
}
