// The generated base of SegmentBinding (a segment's departure and arrival times): its views and segment view model.
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

public abstract class SegmentBindingBase extends ViewDataBinding {
    public final TextView arrivalK;
    public final TextView nextDaysText;
    public final TextView arrivalTimeText;
    public final TextView arrivalDateText;
    public final TextView departureK;
    public final TextView departureTimeText;
    public final TextView departureDateText;
    public final Group durationText;
    @Nullable
    protected SegmentViewModel mItem;

    protected SegmentBindingBase(Object bindingComponent, View root, int localFieldCount, TextView arrivalK, TextView nextDaysText, TextView arrivalTimeText, TextView arrivalDateText, TextView departureK, TextView departureTimeText, TextView departureDateText, Group durationText) {
        super(bindingComponent, root, localFieldCount);
        this.arrivalK = arrivalK;
        this.nextDaysText = nextDaysText;
        this.arrivalTimeText = arrivalTimeText;
        this.arrivalDateText = arrivalDateText;
        this.departureK = departureK;
        this.departureTimeText = departureTimeText;
        this.departureDateText = departureDateText;
        this.durationText = durationText;
    }

    public abstract void setItem(@Nullable SegmentViewModel item);
}
