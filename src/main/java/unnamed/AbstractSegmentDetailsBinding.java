// SegmentCardviewLayoutBinding under the name SegmentDetailsBinding extends.
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Adds no views or behaviour to SegmentCardviewLayoutBinding, so a binding of this type exposes
 * exactly the superclass's views and included layout bindings.
 */
public abstract class AbstractSegmentDetailsBinding extends SegmentCardviewLayoutBinding {
    protected AbstractSegmentDetailsBinding(Object bindingComponent, View rootView, int localFieldCount, AirInfoLayoutBinding airInfoLayout, CheckInOutLayoutBinding checkInOutLayout, ConstraintLayout container, View separatorView, DropOffInfoLayoutBinding dropOffInfoLayout, GbtRefLayoutBinding gbtRefLayout, Guideline guidelineEnd, Guideline guidelineStart, LargeTimeInfoLayoutBinding largeTimeInfoLayout, LocationInfoLayoutBinding locationInfoLayout, SegmentTitleLayoutBinding segmentTitleLayout) {
        // Every argument is passed through unchanged, in the same positional order the superclass
        // constructor declares.
        super(bindingComponent, rootView, localFieldCount, airInfoLayout, checkInOutLayout, container, separatorView, dropOffInfoLayout, gbtRefLayout, guidelineEnd, guidelineStart, largeTimeInfoLayout, locationInfoLayout, segmentTitleLayout);
    }
}
