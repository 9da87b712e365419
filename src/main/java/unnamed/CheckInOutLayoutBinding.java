// The binding of layout check_in_out_layout, written by hand in place of the data-binding compiler's output.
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
 * Binds two text views to a SegmentViewModel; bind() fills them from its date range, and both
 * views are looked up once in the constructor.
 */
public class CheckInOutLayoutBinding extends RebindingBinding {
    public final TextView checkInText;
    public final TextView checkOutText;
    @Nullable
    private SegmentViewModel viewModel;

    public CheckInOutLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        checkInText = root.findViewById(R.id.check_in_v);
        checkOutText = root.findViewById(R.id.check_out_v);
    }

    public static CheckInOutLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new CheckInOutLayoutBinding(null, inflater.inflate(R.layout.check_in_out_layout, container, attachToParent));
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SegmentViewModel viewModel) {
        this.viewModel = viewModel;
        // Storing the field alone would not refresh the texts; invalidateAll asks the data-binding
        // base for a fresh bind with the new model.
        invalidateAll();
    }

    @Override
    protected void bind() {
        // The model is read once into a local so both texts come from the same object; a null
        // model or a null date range clears both texts.
        SegmentViewModel viewModel = this.viewModel;
        DateRange dates = viewModel == null ? null : viewModel.getDateRange();
        checkInText.setText(dates == null ? null : dates.getStart());
        checkOutText.setText(dates == null ? null : dates.getEnd());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted, and the value is cast, so an object of another
        // type throws ClassCastException; any other id returns false, meaning the variable was not
        // set.
        if (variableId == BR.viewModel) {
            setViewModel((SegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
