// The binding of layout messages_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class MessagesFragmentBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messagesList;
    @NonNull
    public final com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    private MessagesViewModel viewModel;

    public MessagesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        messagesList = root.findViewById(R.id.messagesList);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
    }

    public static MessagesFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new MessagesFragmentBinding(null, inflater.inflate(R.layout.messages_fragment, container, attachToParent));
    }

    @Nullable
    public MessagesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The list shows viewModel.responses (handed to its ListAdapterUpdater once the fragment has set
     * the adapter), the refresh spinner its loading flag; pulling refreshes from the server. The view
     * model changes these from its IO thread, so the views are set on the main thread.
     */
    public void setViewModel(@Nullable MessagesViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) {
            return;
        }
        ListChanges.onAnyChange(viewModel.getResponses(), () -> postMessages(viewModel));
        viewModel.getLoading().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(viewModel.getLoading().get()));
            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.refresh(true));
    }

    private void postMessages(MessagesViewModel viewModel) {
        messagesList.post(() -> {
            if (messagesList.getAdapter() instanceof ListAdapterUpdater) {
                ((ListAdapterUpdater) messagesList.getAdapter()).setItems(new java.util.ArrayList<>(viewModel.getResponses()));
            }
        });
    }

    /** A rebind (the fragment's refresh) reloads the list from the local store. */
    @Override
    public void D() {
        if (viewModel != null) {
            viewModel.start();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((MessagesViewModel) variable);
            return true;
        }
        return false;
    }
}
