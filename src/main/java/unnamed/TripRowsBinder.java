// What layouts trips_fragment and timeline_fragment bind (items="@{viewModel.trips}", pull to refresh): shared by their two bindings.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

final class TripRowsBinder {
    private TripRowsBinder() {
    }

    /**
     * The list's ListAdapterUpdater gets viewModel.trips now and after each change (made on the
     * view model's IO thread, so handed over on the main thread); pulling the list reloads the trips.
     */
    static void bind(RecyclerView list, SwipeRefreshLayout refreshLayout, TripsViewModel viewModel) {
        Runnable post = () -> {
            // Copied on the thread that changed the list, so the main thread gets a consistent snapshot.
            final ArrayList<SingleTrip> trips = new ArrayList<>(viewModel.getTrips());
            list.post(() -> {
                if (list.getAdapter() instanceof ListAdapterUpdater) {
                    ((ListAdapterUpdater) list.getAdapter()).setItems(trips);
                }
            });
        };
        ListChanges.onAnyChange(viewModel.getTrips(), post);
        refreshLayout.setOnRefreshListener(() -> viewModel.reLoadData(false));
        post.run();
    }
}
