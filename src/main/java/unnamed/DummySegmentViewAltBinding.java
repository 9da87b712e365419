// The binding of layout dummy_segment_view_alt (a trip's day header), written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds a day header whose layout root is itself the text view: setting the viewModel variable
 * stores the segment and calls invalidateAll, and bind() writes that segment's formatted date, or
 * null text when no segment is set.
 */
public class DummySegmentViewAltBinding extends RebindingBinding {
    public final TextView textView;
    @Nullable
    private SegmentViewModel viewModel;

    public DummySegmentViewAltBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The cast assumes the inflated layout's root is a TextView; any other root throws
        // ClassCastException.
        textView = (TextView) root;
    }

    public static DummySegmentViewAltBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new DummySegmentViewAltBinding(null, inflater.inflate(R.layout.dummy_segment_view_alt, container, attachToParent));
    }

    @Override
    protected void bind() {
        textView.setText(viewModel == null ? null : viewModel.getFormattedDate());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is declined with false and leaves the stored segment as it was.
        if (variableId == BR.viewModel) {  // the day's first segment
            viewModel = (SegmentViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }
}
