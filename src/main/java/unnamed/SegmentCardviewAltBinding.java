// The generated base of layout segment_cardview_alt (SegmentCardBinding is its binding): the included segment layout, the segment view model and its click handler.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Abstract base of a layout binding holding the included card layout's binding and two variables,
 * the view model and the click handler, whose setters subclasses implement.
 */
public abstract class SegmentCardviewAltBinding extends ViewDataBinding {
    /**
     * The included layout's own binding; its views and variables are reached through it, not
     * through this class.
     */
    public final SegmentCardviewLayoutBinding segmentCardviewLayout;
    @Nullable
    protected SegmentViewModel viewModel;
    @Nullable
    protected SegmentCallbacks eventHandler;

    protected SegmentCardviewAltBinding(Object bindingComponent, View rootView, int localFieldCount, SegmentCardviewLayoutBinding segmentCardviewLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.segmentCardviewLayout = segmentCardviewLayout;
    }

    public static SegmentCardviewAltBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the generated binding for segment_cardview_alt; with
        // attachToParent false, parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.segment_cardview_alt, parent, attachToParent);
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SegmentViewModel viewModel);

    @Nullable
    public SegmentCallbacks getEventHandler() {
        return eventHandler;
    }

    /**
     * Null is accepted; getEventHandler then returns null.
     */
    public abstract void setEventHandler(@Nullable SegmentCallbacks eventHandler);
}
