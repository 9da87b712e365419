// The binding of layout location_info_layout, written by hand in place of the data-binding compiler's output.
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
 * Shows a segment's pickup label and start city in two text views, which bind fills from the view
 * model.
 */
public class LocationInfoLayoutBinding extends RebindingBinding {
    public final TextView locationLabel;
    public final TextView locationText;
    @Nullable
    private SegmentViewModel viewModel;

    public LocationInfoLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The views are looked up once here: location_k holds the label and location_v the value.
        locationLabel = root.findViewById(R.id.location_k);
        locationText = root.findViewById(R.id.location_v);
    }

    public static LocationInfoLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new LocationInfoLayoutBinding(null, inflater.inflate(R.layout.location_info_layout, container, attachToParent));
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SegmentViewModel viewModel) {
        this.viewModel = viewModel;
        // invalidateAll asks for a fresh bind, so setting a view model, or null, redraws both
        // texts.
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Read once into a local, so both texts come from the same view model.
        SegmentViewModel viewModel = this.viewModel;
        // A null view model clears both texts rather than leaving the old ones.
        locationLabel.setText(viewModel == null ? null : viewModel.getPickupLabel());
        locationText.setText(viewModel == null ? null : viewModel.getStartCity());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable this binding accepts; any other id returns false. A value
        // that isn't a SegmentViewModel throws ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((SegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
