// The binding of layout messages_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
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
    @NonNull
    public final android.view.View noMessagesLayout, infoLayout;
    @NonNull
    public final android.widget.TextView noMessagesText, infoTitle, infoSubtitle;
    @Nullable
    private MessagesViewModel viewModel;

    public MessagesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        messagesList = root.findViewById(R.id.messagesList);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
        noMessagesLayout = root.findViewById(R.id.noMessagesLayout);
        noMessagesText = root.findViewById(R.id.noMessagesBottomText);
        infoLayout = root.findViewById(R.id.info_layout);
        infoTitle = root.findViewById(R.id.message_title);
        infoSubtitle = root.findViewById(R.id.message_subtitle);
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
     * the adapter), the refresh spinner its loading flag; pulling refreshes from the server; the
     * no-messages layout shows while empty is set, with the empty text; the info layout shows the
     * error title and subtitle in the status colour once a title is set. The view model changes
     * these from its IO thread, so the views are set on the main thread.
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
        androidx.databinding.Observable.OnPropertyChangedCallback changed = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                infoLayout.post(() -> showState(viewModel));
            }
        };
        viewModel.getEmpty().addOnPropertyChangedCallback(changed);
        viewModel.addOnPropertyChangedCallback(changed);
        showState(viewModel);
    }

    private void showState(MessagesViewModel viewModel) {
        noMessagesLayout.setVisibility(viewModel.getEmpty().get() ? View.VISIBLE : View.GONE);
        noMessagesText.setText(viewModel.getEmptyMessage());
        infoLayout.setVisibility(viewModel.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        infoLayout.setBackgroundResource(viewModel.getStatusColor());
        infoTitle.setText(viewModel.getTitle());
        infoSubtitle.setText(viewModel.getSubtitle());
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
        if (variableId == BR.viewModel) {
            setViewModel((MessagesViewModel) variable);
            return true;
        }
        return false;
    }
}
