// The binding of layout trip_detail_ready_to_go_cardview, written by hand in place of the data-binding compiler's output:
// the trip's Travel Vitals card (BR.segment is the trip the adapter binds); a tap opens the trip's page (action 4).
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class TripDetailReadyToGoCardviewBinding extends SimpleBinding {
    public final TextView descriptionText;
    @Nullable
    private TripDetailsViewModel viewModel;

    public TripDetailReadyToGoCardviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        descriptionText = root.findViewById(R.id.ready_to_go_tv);
        root.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.notifyNavigation(4);
            }
        });
    }

    public static TripDetailReadyToGoCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TripDetailReadyToGoCardviewBinding(null, inflater.inflate(R.layout.trip_detail_ready_to_go_cardview, container, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 9) {  // BR.segment: the trip
            descriptionText.setText(variable == null ? "" : ((SingleTrip) variable).getCardDescription());
            return true;
        }
        if (variableId == BR.viewModel) {
            viewModel = (TripDetailsViewModel) variable;
            return true;
        }
        return false;
    }
}
