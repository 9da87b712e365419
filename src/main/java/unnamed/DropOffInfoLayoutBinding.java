// The generated base of layout drop_off_info_layout (DropOffBinding is its binding): its views and segment view model.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Base of the drop-off info layout's binding: it holds the layout's two text views and the segment
 * view model, inflates the layout through DataBindingUtil, and leaves storing and applying a new
 * view model to the subclass's setViewModel.
 */
public abstract class DropOffInfoLayoutBinding extends ViewDataBinding {
    public final TextView dropOffK;
    public final TextView addressText;
    /**
     * Stays null until a subclass stores a view model; getViewModel hands it back unchanged.
     */
    @Nullable
    protected SegmentViewModel viewModel;

    protected DropOffInfoLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, TextView dropOffK, TextView addressText) {
        super(bindingComponent, rootView, localFieldCount);
        this.dropOffK = dropOffK;
        this.addressText = addressText;
    }

    /**
     * DataBindingUtil builds whichever binding class is mapped to drop_off_info_layout;
     * attachToParent true adds the inflated layout to parent.
     */
    public static DropOffInfoLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.drop_off_info_layout, parent, attachToParent);
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SegmentViewModel viewModel);
}
