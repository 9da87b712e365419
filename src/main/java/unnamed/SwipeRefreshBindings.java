// The trip details' pull-to-refresh binding adapter: pulling the list reloads the trip through its view model.
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshBindings {
    private SwipeRefreshBindings() {
    }

    public static void bindViewModel(SwipeRefreshLayout layout, TripDetailsViewModel viewModel) {
        layout.setOnRefreshListener(viewModel == null ? null : () -> viewModel.reloadData(false));
    }
}
