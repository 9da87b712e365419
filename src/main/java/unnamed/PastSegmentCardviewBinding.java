// The generated base of layout past_segment_cardview (CardSegmentBinding is its binding): its views.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Abstract base whose concrete subclass is returned by DataBindingUtil and implements both
 * setters.
 */
public abstract class PastSegmentCardviewBinding extends ViewDataBinding {
    /**
     * Views from the inflated layout, passed in by the subclass constructor and fixed for the
     * binding's lifetime.
     */
    public final ConstraintLayout constraintLayout;
    public final View topDivider;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Bound variables that the getters read and the subclass setters assign; both stay null until
     * set.
     */
    @Nullable
    protected SegmentViewModel model;
    @Nullable
    protected SegmentCallbacks listener;

    /**
     * localFieldCount goes straight to ViewDataBinding, which tracks that many observable fields.
     */
    protected PastSegmentCardviewBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout constraintLayout, View topDivider, ImageView icon, TextView subtitle, TextView title) {
        super(bindingComponent, rootView, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.topDivider = topDivider;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Inflating through DataBindingUtil creates the layout's binding subclass; parent and
     * attachToParent keep LayoutInflater's meaning.
     */
    public static PastSegmentCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.past_segment_cardview, parent, attachToParent);
    }

    @Nullable
    public SegmentViewModel getModel() {
        return model;
    }

    public abstract void setModel(@Nullable SegmentViewModel model);

    @Nullable
    public SegmentCallbacks getListener() {
        return listener;
    }

    public abstract void setListener(@Nullable SegmentCallbacks listener);
}
