/*
 * Data-binding base for the trip detail screen that exposes the refresh layout and the segment
 * list. The inflate methods inflate trip_detail_fragment, and a concrete subclass supplies
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout;

public abstract class TripDetailFragmentBinding extends ViewDataBinding {

    public TripDetailsViewModel viewModel;
    public final RecyclerView segmentList;
    public final ScrollChildSwipeRefreshLayout refreshLayout;

    public TripDetailsViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(TripDetailsViewModel tripDetailsViewModel);

    /**
     * Views are kept by position: the refresh layout first, then the list.
     */
    public TripDetailFragmentBinding(Object obj, View view, int i, ScrollChildSwipeRefreshLayout scrollChildSwipeRefreshLayout, RecyclerView recyclerView2) {
        super(obj, view, i);

        this.refreshLayout = scrollChildSwipeRefreshLayout;
        this.segmentList = recyclerView2;
    }

    @Deprecated
    public static TripDetailFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The Object argument is the binding component passed to ViewDataBinding.inflateInternal.
        return (TripDetailFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.ixrerex.android.gbt.prod.R.layout.trip_detail_fragment, viewGroup, z, obj);
    }

    public static TripDetailFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default binding component when the caller gives none.
        return inflate(layoutInflater, viewGroup, z, ViewDataBindingComponent.getDefaultComponent());
    }
}
