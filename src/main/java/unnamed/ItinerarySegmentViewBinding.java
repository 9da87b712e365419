package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.prod.R;

/**
 * Base data binding class for the itinerary segment layout.
 */
public abstract class ItinerarySegmentViewBinding extends ViewDataBinding {
    /**
     * Views from itinerary_segment_view, assigned once in the constructor.
     */
    public final TextView airlineText;

    public final RelativeLayout durationLayout;

    public final TextView dateText;

    public final TextView departureText;

    public final TextView flightNumberText;

    public final ImageView iconView;

    public final TextView arrivalText;

    public final LinearLayout segmentLayout;

    public final TextView timeText;

    /**
     * The bound view model. Nothing in this class assigns it.
     */
    public SegmentViewModel viewModel;

    public ItinerarySegmentViewBinding(final Object bindingComponent, final View root,
                                       final int localFieldCount, final TextView textView1,
                                       final TextView arrivalText, final TextView textView3,
                                       final TextView departureText,
                                       final LinearLayout segmentLayout,
                                       final RelativeLayout durationLayout,
                                       final TextView airlineText, final TextView dateText,
                                       final ImageView iconView, final TextView flightNumberText,
                                       final TextView timeText) {
        // localFieldCount tells the binding base class how many observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.arrivalText = arrivalText;
        this.departureText = departureText;
        this.segmentLayout = segmentLayout;
        this.durationLayout = durationLayout;
        this.airlineText = airlineText;
        this.dateText = dateText;
        this.iconView = iconView;
        this.flightNumberText = flightNumberText;
        this.timeText = timeText;
    }

    /**
     * Inflates a new instance of a view's binding using the specified {@link LayoutInflater} and {@link ViewGroup}.
     *
     * @param inflater layout inflater
     * @param root     view root view
     * @param attach   whether to attach the inflated view to the root view
     * @return view Binding
     */
    public static ItinerarySegmentViewBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup root,
                                                      final boolean attach) {
        // Same as inflateWithComponent, using the default binding component.
        return inflateWithComponent(inflater, root, attach, BindingDefaults.getDefaultComponent());
    }

    /**
     * Inflates a new instance of a view's binding using the specified {@link LayoutInflater} and binding component.
     *
     * @param inflater  layout inflater
     * @param root      view root view
     * @param attach    whether to attach the inflated view to the root view
     * @param component data binding component
     * @return view Binding
     */
    @Deprecated()
    public static ItinerarySegmentViewBinding inflateWithComponent(
            final LayoutInflater inflater, final ViewGroup root, final boolean attach,
            final Object component) {
        // The cast holds only if the binding created for itinerary_segment_view extends this
        // class. Otherwise it throws ClassCastException.
        return ((ItinerarySegmentViewBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.itinerary_segment_view, root, attach,
                component)));
    }
}
