// The binding of layout timeline_fragment, written by hand in place of the data-binding compiler's output.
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
 * Binds timeline_fragment's list and pull-to-refresh layout to a TripsViewModel: setting the
 * model, directly or through setVariable, hands both views to TripRowsBinder, which feeds the
 * list's adapter the trips and turns a pull into a reload.
 */
public class TimelineFragmentBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView segmentList;
    @NonNull
    public final com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout refreshLayout;
    @Nullable
    private TripsViewModel viewModel;

    public TimelineFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        segmentList = root.findViewById(R.id.segmentList);
        refreshLayout = root.findViewById(R.id.refresh_layout);
    }

    public static TimelineFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TimelineFragmentBinding(null, inflater.inflate(R.layout.timeline_fragment, container, attachToParent));
    }

    @Nullable
    public TripsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable TripsViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model only clears the field; listeners already wired stay on the views.
        if (viewModel != null) {
            TripRowsBinder.bind(segmentList, refreshLayout, viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller it was not taken.
        if (variableId == BR.viewModel) {
            setViewModel((TripsViewModel) variable);
            return true;
        }
        return false;
    }
}
