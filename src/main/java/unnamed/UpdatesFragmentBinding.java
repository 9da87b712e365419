// The binding of layout updates_fragment, written by hand in place of the data-binding compiler's output.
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
 * Looks up the updates list, refresh layout, empty-state layout, its button and bottom text once
 * in the inflated updates_fragment, then ties them to an EventsViewModel in setViewModel. Every
 * change to the events list and to the loading and noEvents flags is applied through view.post, so
 * the views only change on the main thread. Current values are also applied at once, so the screen
 * matches the model before any change arrives. Data binding reaches setViewModel through
 * setVariable with BR.viewModel.
 */
public class UpdatesFragmentBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView updatesList;
    @NonNull
    public final com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View noUpdatesLayout;
    @NonNull
    public final android.widget.Button notificationsEnableButton;
    @NonNull
    public final android.widget.TextView noUpdatesBottomText;
    @Nullable
    private EventsViewModel viewModel;

    public UpdatesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        updatesList = root.findViewById(R.id.updatesList);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        noUpdatesLayout = root.findViewById(R.id.noUpdatesLayout);
        notificationsEnableButton = root.findViewById(R.id.notifications_enable_button);
        noUpdatesBottomText = root.findViewById(R.id.noUpdatesBottomText);
    }

    public static UpdatesFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new UpdatesFragmentBinding(null, inflater.inflate(R.layout.updates_fragment, container, attachToParent));
    }

    @Nullable
    public EventsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The list shows viewModel.events (handed to its ListAdapterUpdater), the refresh spinner its
     * loading flag; pulling refreshes from the server; the no-updates layout shows while noEvents
     * is set, with the view model's empty text, and its button is onNotificationsClicked. The view
     * model changes these from its IO thread, so the views are set on the main thread.
     */
    public void setViewModel(@Nullable EventsViewModel viewModel) {
        // The field is stored before the null check so getViewModel reports null too; each
        // non-null call adds another set of callbacks and leaves earlier ones registered.
        this.viewModel = viewModel;
        if (viewModel == null) {
            return;
        }
        // Later changes post a fresh copy; the next line pushes the list as it stands now instead
        // of waiting for a change.
        ListChanges.onAnyChange(viewModel.getEvents(), () -> postEvents(viewModel));
        postEvents(viewModel);
        viewModel.getLoading().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // The flag is read inside the posted runnable, so the spinner takes the value
                // current when it runs, not when the callback fired.
                refreshLayout.post(() -> refreshLayout.setRefreshing(viewModel.getLoading().get()));
            }
        });
        refreshLayout.setOnRefreshListener(() -> viewModel.refresh(true));
        // Property callbacks fire only on later changes, so the spinner and empty state are set
        // from the current values here.
        refreshLayout.setRefreshing(viewModel.getLoading().get());
        showNoUpdates(viewModel);
        viewModel.getNoEvents().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                noUpdatesLayout.post(() -> showNoUpdates(viewModel));
            }
        });
        notificationsEnableButton.setOnClickListener(v -> viewModel.onNotificationsClicked());
    }

    private void showNoUpdates(EventsViewModel viewModel) {
        // True shows the layout; false uses GONE, so it also takes no space; the empty text is set
        // again on each call.
        noUpdatesLayout.setVisibility(viewModel.getNoEvents().get() ? View.VISIBLE : View.GONE);
        noUpdatesBottomText.setText(viewModel.getEmptyText());
    }

    private void postEvents(EventsViewModel viewModel) {
        // If the adapter is missing or is not a ListAdapterUpdater when the runnable runs, this
        // update is dropped; the ArrayList copy keeps later edits of the model's list away from
        // the adapter.
        updatesList.post(() -> {
            if (updatesList.getAdapter() instanceof ListAdapterUpdater) {
                ((ListAdapterUpdater) updatesList.getAdapter()).setItems(new java.util.ArrayList<>(viewModel.getEvents()));
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false so data binding knows this binding does not hold it.
        if (variableId == BR.viewModel) {
            setViewModel((EventsViewModel) variable);
            return true;
        }
        return false;
    }
}
