// The binding of layout hidden_trips_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class HiddenTripsFragmentBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hiddenTripsList;
    @NonNull
    public final com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout swipeRefresh;
    @Nullable
    private HiddenTripsViewModel viewModel;

    public HiddenTripsFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        hiddenTripsList = root.findViewById(R.id.hidden_trips_list);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
    }

    public static HiddenTripsFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new HiddenTripsFragmentBinding(null, inflater.inflate(R.layout.hidden_trips_fragment, container, attachToParent));
    }

    @Nullable
    public HiddenTripsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable HiddenTripsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((HiddenTripsViewModel) variable);
            return true;
        }
        return false;
    }
}
