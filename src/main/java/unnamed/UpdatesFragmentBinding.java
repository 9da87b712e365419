// The binding of layout updates_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class UpdatesFragmentBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView updatesList;
    @NonNull
    public final com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout refreshLayout;
    @Nullable
    private EventsViewModel viewModel;

    public UpdatesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        updatesList = root.findViewById(R.id.updatesList);
        refreshLayout = root.findViewById(R.id.refresh_layout);
    }

    public static UpdatesFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new UpdatesFragmentBinding(null, inflater.inflate(R.layout.updates_fragment, container, attachToParent));
    }

    @Nullable
    public EventsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable EventsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((EventsViewModel) variable);
            return true;
        }
        return false;
    }
}
