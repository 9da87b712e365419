// The binding of layout trips_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Finds the trips list and its swipe-refresh layout in the inflated trips_fragment view once, in
 * the constructor, and leaves all wiring to TripRowsBinder.bind, which gets both views and the
 * TripsViewModel when one is set. Data binding reaches setViewModel through setVariable with
 * BR.viewModel, so a view model must be set after inflate before the list shows anything.
 */
public class TripsFragmentBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tripsList;
    @NonNull
    public final com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout refreshLayout;
    @Nullable
    private TripsViewModel viewModel;

    public TripsFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tripsList = root.findViewById(R.id.tripsList);
        refreshLayout = root.findViewById(R.id.refresh_layout);
    }

    public static TripsFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TripsFragmentBinding(null, inflater.inflate(R.layout.trips_fragment, container, attachToParent));
    }

    @Nullable
    public TripsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable TripsViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model only clears the field and undoes nothing bound before; each non-null
        // call runs TripRowsBinder.bind again.
        if (viewModel != null) {
            TripRowsBinder.bind(tripsList, refreshLayout, viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false to tell data binding this binding does not hold it.
        if (variableId == BR.viewModel) {
            setViewModel((TripsViewModel) variable);
            return true;
        }
        return false;
    }
}
