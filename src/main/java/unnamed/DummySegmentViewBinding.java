// The generated base of layout dummy_segment_view (TextViewBinding is its binding): its text view and segment variable.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Base of the dummy segment view's binding: it keeps the layout's text view and the segment
 * variable, inflates dummy_segment_view through DataBindingUtil, and leaves storing and applying a
 * new segment to the subclass's setSegment.
 */
public abstract class DummySegmentViewBinding extends ViewDataBinding {
    public final TextView textView;
    /**
     * Stays null until a subclass stores a segment; getSegment hands it back unchanged.
     */
    @Nullable
    protected SegmentViewModel mSegment;

    protected DummySegmentViewBinding(Object bindingComponent, View rootView, int localFieldCount, TextView textView) {
        super(bindingComponent, rootView, localFieldCount);
        this.textView = textView;
    }

    /**
     * The returned binding is whatever class DataBindingUtil maps the layout to; attachToParent
     * true adds the inflated layout to parent.
     */
    public static DummySegmentViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dummy_segment_view, parent, attachToParent);
    }

    @Nullable
    public SegmentViewModel getSegment() {
        return mSegment;
    }

    public abstract void setSegment(@Nullable SegmentViewModel segment);
}
