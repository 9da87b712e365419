// The binding of layout gbt_ref_layout, written by hand in place of the data-binding compiler's output.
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
 * Shows a segment view model's booking reference in its one text view.
 */
public class GbtRefLayoutBinding extends RebindingBinding {
    public final TextView referenceText;
    @Nullable
    private SegmentViewModel viewModel;

    public GbtRefLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Without gbt_ref_v in the layout this is null and bind fails.
        referenceText = root.findViewById(R.id.gbt_ref_v);
    }

    public static GbtRefLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new GbtRefLayoutBinding(null, inflater.inflate(R.layout.gbt_ref_layout, container, attachToParent));
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SegmentViewModel viewModel) {
        // The field is set before invalidateAll, so a bind that follows already reads the new
        // model.
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Read once into a local so the pass uses one model.
        SegmentViewModel viewModel = this.viewModel;
        // With no model the text is cleared.
        referenceText.setText(viewModel == null ? null : viewModel.getBookingReference());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is taken; other ids return false, and a value of another
        // type throws ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((SegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
