/*
 * Binds a trip-details screen: slot 0 is a swipe-refresh layout and slot 1 a RecyclerView, both
 * filled by mapBindings without an id map. Three observed fields feed the dirty mask: the view
 * model (local 0, bit 0x1), its trip item list (local 1, bit 0x2) and its busy flag (local 2, bit
 * 0x4), with 0x8 meaning a full rebind. executeBindings re-reads only what the mask calls for,
 * re-registers the list and flag it reads, and pushes the model, the refreshing state and the
 * items to the views.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout;

public class SwipeRefreshListBinding extends TripDetailFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three local field ids, 0 to 2, that onFieldChange handles.
        super(bindingComponent, root, 3
            , (ScrollChildSwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.segmentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor reduces it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three field bits and is part of every mask in executeBindings
            // (0x9, 0xb, 0xd), so a full rebind refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setViewModel((TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TripDetailsViewModel ViewModel) {
        // Observing the model as local field 0 routes its change notices to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(TripDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the 0xd mask, so a busy-flag change updates the refreshing state and
     * leaves the list alone.
     */
    public final boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the 0xb mask, so a list change re-sends the items without touching the
     * refresh layout.
     */
    public final boolean onChangeItems(ObservableList<SingleTrip> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TripDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeItems((ObservableList<SingleTrip>) object, fieldId);
            case 2 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshingBoolean = false;
        ObservableList<SingleTrip> itemsJavaUtilListAppBeansSingleTrip = null;
        TripDetailsViewModel viewModel = this.viewModel;
        ObservableBoolean refreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {
        // 0xb is full, items and model (0x8|0x2|0x1). Example: if only the busy flag changed, the
        // flags are 0x4, and 0x4 & 0xb = 0, so the item list is not re-read.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        itemsJavaUtilListAppBeansSingleTrip = viewModel.getTripItems();
                    }
            // Re-registering with the list just read moves the observation to whichever list the
            // model now returns, so a replaced list no longer drives rebinds.
            updateRegistration(1, itemsJavaUtilListAppBeansSingleTrip);
        }
        // 0xd is full, busy flag and model (0x8|0x4|0x1); with the flags at 0x4, 0x4 & 0xd is not
        // 0, so the spinner state is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        refreshing = viewModel.getBusyState();
                    }
            // Like the list, the busy flag is re-observed under local id 2 so its own changes set
            // bit 0x4.
            updateRegistration(2, refreshing);

                // With no model or no flag object, refreshing stays false and the spinner is
                // turned off.
                if (refreshing != null) {
                    refreshingBoolean = refreshing.get();
                }
        }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only when the model was replaced or on a full rebind (0x9), not on list or flag
            // changes alone.
            SwipeRefreshBindings.bindViewModel(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.refreshLayout.setRefreshing(refreshingBoolean);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.setRecyclerItems(this.segmentList, itemsJavaUtilListAppBeansSingleTrip);
        }
    }
}
