// The binding of layout hidden_trips_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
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
    @NonNull
    public final android.widget.Button submitBtn;
    @Nullable
    private HiddenTripsViewModel viewModel;

    public HiddenTripsFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        hiddenTripsList = root.findViewById(R.id.hidden_trips_list);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        submitBtn = root.findViewById(R.id.submit_btn);
    }

    public static HiddenTripsFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new HiddenTripsFragmentBinding(null, inflater.inflate(R.layout.hidden_trips_fragment, container, attachToParent));
    }

    @Nullable
    public HiddenTripsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The list shows viewModel.trips (handed to its ListAdapterUpdater), the refresh spinner its
     * loading flag; pulling reloads; the button unhides the picked trips and is labelled by the
     * view model. The view model changes these from its IO thread, so the views are set on the main
     * thread.
     */
    public void setViewModel(@Nullable HiddenTripsViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) {
            return;
        }
        ListChanges.onAnyChange(viewModel.getTrips(), () -> postTrips(viewModel));
        viewModel.getLoading().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                swipeRefresh.post(() -> swipeRefresh.setRefreshing(viewModel.getLoading().get()));
            }
        });
        viewModel.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                submitBtn.post(() -> bindButton(viewModel));
            }
        });
        swipeRefresh.setOnRefreshListener(() -> viewModel.load(true));
        submitBtn.setOnClickListener(v -> viewModel.submit());
        bindButton(viewModel);
    }

    private void postTrips(HiddenTripsViewModel viewModel) {
        // Copied on the thread that changed the list, so the main thread gets a consistent snapshot.
        final java.util.ArrayList trips = new java.util.ArrayList(viewModel.getTrips());
        hiddenTripsList.post(() -> {
            if (hiddenTripsList.getAdapter() instanceof ListAdapterUpdater) {
                ((ListAdapterUpdater) hiddenTripsList.getAdapter()).setItems(trips);
            }
        });
    }

    private void bindButton(HiddenTripsViewModel viewModel) {
        submitBtn.setText(viewModel.getButtonLabel());
        submitBtn.setEnabled(viewModel.getHasSelection());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((HiddenTripsViewModel) variable);
            return true;
        }
        return false;
    }
}
