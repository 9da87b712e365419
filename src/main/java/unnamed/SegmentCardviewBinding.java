// The generated base of layout segment_cardview (SegmentCardBinding2 is its binding): the included segment layout, the segment and its click listener.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Same shape as the alternative card's base, but its variables are named segment and cardListener,
 * backed by mSegment and mCardListener; subclasses implement both setters.
 */
public abstract class SegmentCardviewBinding extends ViewDataBinding {
    /**
     * Binding of the included segment_cardview_layout, which holds the card's views and
     * sub-layouts.
     */
    public final SegmentCardviewLayoutBinding segmentCardviewLayout;
    @Nullable
    protected SegmentViewModel mSegment;
    @Nullable
    protected SegmentCallbacks mCardListener;

    protected SegmentCardviewBinding(Object bindingComponent, View rootView, int localFieldCount, SegmentCardviewLayoutBinding segmentCardviewLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.segmentCardviewLayout = segmentCardviewLayout;
    }

    public static SegmentCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Typed through DataBindingUtil.inflate, so the returned object is the binding generated
        // for segment_cardview; attachToParent true adds its root to parent.
        return DataBindingUtil.inflate(inflater, R.layout.segment_cardview, parent, attachToParent);
    }

    @Nullable
    public SegmentViewModel getSegment() {
        return mSegment;
    }

    /**
     * Accepts null; getSegment then returns null.
     */
    public abstract void setSegment(@Nullable SegmentViewModel segment);

    @Nullable
    public SegmentCallbacks getCardListener() {
        return mCardListener;
    }

    public abstract void setCardListener(@Nullable SegmentCallbacks cardListener);
}
