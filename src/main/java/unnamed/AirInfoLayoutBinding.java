// The generated base of layout air_info_layout (SegmentItemBinding is its binding): its views and segment view model.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Abstract: only stores the twelve text views. How a segment's values reach them is left to the
 * subclass's setViewModel.
 */
public abstract class AirInfoLayoutBinding extends ViewDataBinding {
    public final TextView arrivalK;
    public final TextView nextDaysView;
    public final TextView endTimeView;
    public final TextView boardingK;
    public final TextView dayView;
    public final TextView weekdayView;
    public final TextView departureLabelView;
    public final TextView formattedStartTimeView;
    public final TextView gateK;
    public final TextView gateView;
    public final TextView terminalK;
    public final TextView terminalView;
    /**
     * Protected so the implementing subclass can write it; until something stores a value here,
     * getViewModel returns null.
     */
    @Nullable
    protected SegmentViewModel viewModel;

    /**
     * All twelve views are TextViews, so a swapped argument still compiles and puts a segment's
     * values into the wrong view.
     */
    protected AirInfoLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, TextView arrivalK, TextView nextDaysView, TextView endTimeView, TextView boardingK, TextView dayView, TextView weekdayView, TextView departureLabelView, TextView formattedStartTimeView, TextView gateK, TextView gateView, TextView terminalK, TextView terminalView) {
        // The component, root and localFieldCount go to ViewDataBinding unchanged.
        super(bindingComponent, rootView, localFieldCount);
        this.arrivalK = arrivalK;
        this.nextDaysView = nextDaysView;
        this.endTimeView = endTimeView;
        this.boardingK = boardingK;
        this.dayView = dayView;
        this.weekdayView = weekdayView;
        this.departureLabelView = departureLabelView;
        this.formattedStartTimeView = formattedStartTimeView;
        this.gateK = gateK;
        this.gateView = gateView;
        this.terminalK = terminalK;
        this.terminalView = terminalView;
    }

    public static AirInfoLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the SimpleBinding layouts, this one goes through DataBindingUtil. The result is
        // the binding registered for air_info_layout, cast to this type, and a differently
        // registered class fails that cast at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.air_info_layout, parent, attachToParent);
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel reflects only what an implementation stores in the protected field.
     */
    public abstract void setViewModel(@Nullable SegmentViewModel viewModel);
}
