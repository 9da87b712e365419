/*
 * Binds the trips pager screen's views to a TripsViewModel with Android data binding. Observable
 * sources report changes through onFieldChange, whose handlers set bits in mDirtyFlags under the
 * object's lock. executeBindings then takes and clears those bits, reads the view model, and
 * updates only the views whose mask overlaps the changed bits. An included footer layout is bound
 * as a contained binding and gets the view model and its own pending bindings at the end of each
 * pass. The flags start at -1, and invalidateAll, run by the constructor, resets them to bit 256,
 * which every mask contains, so the first pass updates everything.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.CustomViewPager;
import com.ixrerex.android.gbt.widget.banner.Banner;

public class TripsFragmentBinding2 extends TripsPagerFragmentBinding {

    /**
     * Describes the one included layout. The view at binding index 6 contains
     * view_hidden_trips_footer_alt, whose binding is stored at index 9; 22 is the size of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps views that have ids but no binding tags to slots 10 to 21 of the bindings array, as
     * filled in by the static block.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit set of pending changes. Bit 1 is the view model, 2 and 16 the empty observable under its
     * two registrations, 4 the footer binding, and 8 the download progress object. Bits 32, 64 and
     * 128 are single property changes, and 256 is full invalidation. Guarded by
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        includes.setIncludes(
                6,
                new String[] {"view_hidden_trips_footer_alt"},
                new int[] {9},
                new int[] {R.layout.view_hidden_trips_footer_alt});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 10);
        viewsWithIds.put(R.id.toolbar_layout, 11);
        viewsWithIds.put(R.id.toolbar_title, 12);
        viewsWithIds.put(R.id.trips_tab, 13);
        viewsWithIds.put(R.id.timeline_tab, 14);
        viewsWithIds.put(R.id.refresh_progress, 15);
        viewsWithIds.put(R.id.banner, 16);
        viewsWithIds.put(R.id.empty_background_iv, 17);
        viewsWithIds.put(R.id.gradient_iv, 18);
        viewsWithIds.put(R.id.noTripsTopText, 19);
        viewsWithIds.put(R.id.noTripsBottomText, 20);
        viewsWithIds.put(R.id.addTripsButton, 21);
    }

    /**
     * Scans the inflated view tree once to fill the 22-slot bindings array, then hands it to the
     * main constructor.
     */
    public TripsFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    /**
     * The casts follow the slot layout given by the binding tags and viewsWithIds, so a view of
     * another type at a slot fails with ClassCastException. The 5 is the number of local
     * observable ids, 0 to 4, that onFieldChange dispatches.
     */
    public TripsFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                5,
                (Button) bindings[21],
                (AppBarLayout) bindings[10],
                (Banner) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (Group) bindings[7],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[20],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[19],
                (Group) bindings[5],
                (TextView) bindings[4],
                (ProgressBar) bindings[15],
                (ConstraintLayout) bindings[3],
                (TabLayout) bindings[2],
                (TabItem) bindings[14],
                (Toolbar) bindings[1],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[12],
                (TabItem) bindings[13],
                (CustomViewPager) bindings[8],
                (HiddenTripsFooterBinding) bindings[9]);
        // Removes the binding tags that mapBindings used to locate these views, leaving the views'
        // tags free.
        this.headerGroup.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyGroup.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.pager.setTag(null);
        // Links the included footer binding to this one as its container.
        setContainedBinding(this.contentBinding);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so the views are filled
        // even before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the included footer is asked afterwards, outside
        // it. Pending work in either one makes this return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This is an assignment, not an OR. Bit 256 alone is enough because every mask in
            // executeBindings contains it, so a full pass covers any earlier bits.
            mDirtyFlags = 256;
        }
        // The footer is invalidated too, and then a single rebind is requested for both.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indices passed to updateRegistration: 0 is the view model, 1 and 4
        // the empty observable, and 3 download progress; id 2 reaches the footer handler.
        // Returning true tells data binding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TripsViewModel) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFooterBinding((HiddenTripsFooterBinding) object, fieldId);
            case 3:
                return onChangeDownloadProgress((AccountNavigator) object, fieldId);
            case 4:
                return onChangeSwipeable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 104 is recognised. Any other id is ignored and reported as not set by
        // returning false.
        if (104 == variableId) {
            setViewModel((TripsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TripsViewModel viewModel) {
        // Re-registering at local id 0 moves the change listener from the old view model to the
        // new one, so its notifications reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeFooterBinding(HiddenTripsFooterBinding footerBinding, int fieldId) {
        // Only field id 0 marks bit 4. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(TripsViewModel trips, int fieldId) {
        // Field id 0 marks the whole view model (bit 1). Field id 51 marks bit 32, which falls
        // only in the header visibility mask 0x121.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // Reached through local id 1 for the empty observable registered in executeBindings. Bit 2
        // drives the content, toolbar, tab and pager visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSwipeable(ObservableBoolean loading, int fieldId) {
        // Same observable as onChangeLoading, but registered under local id 4. Bit 16 drives only
        // the pager's swipeable flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadProgress(AccountNavigator downloadProgress, int fieldId) {
        // Bit 8 refreshes both the download text and the download visibility. Field 102 (bit 64)
        // refreshes only the visibility, and field 96 (bit 128) only the text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TripsViewModel viewModel = this.viewModel;
        boolean swipeable = false;
        int headerVisibility;
        int pagerVisibility;
        String downloadingText;
        int downloadingVisibility;
        int contentVisibility;

        // 0x1fb is every bit except 4, the footer's, which needs no view-model read. When none of
        // these bits is set, the locals keep their defaults and only the footer is rebound.
        if ((dirtyFlags & 0x1fbL) != 0L) {
            // Header visibility depends on bits 1, 32 and 256. A null view model counts as hidden,
            // so the header group becomes GONE.
            long headerFlags = dirtyFlags & 0x121L;
            downloadingVisibility = View.GONE;
            if (headerFlags != 0L) {
                boolean headerVisible;
                if (viewModel != null) {
                    headerVisible = viewModel.isHeaderVisible();
                } else {
                    headerVisible = false;
                }
                if (headerFlags != 0L) {
                    dirtyFlags |= headerVisible ? 1024L : 512L;
                }
                headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = View.VISIBLE;
            }

            // 0x103 covers the view model, the empty observable and full invalidation. Example:
            // empty true gives contentVisibility VISIBLE and pagerVisibility GONE; false or a null
            // observable gives the reverse.
            long emptyFlags = dirtyFlags & 0x103L;
            if (emptyFlags != 0L) {
                ObservableBoolean empty = viewModel != null ? viewModel.getEmpty() : null;
                // Registering here follows the view model's current empty observable and drops the
                // listener on any previous one.
                updateRegistration(1, empty);
                boolean isEmpty = empty != null ? empty.get() : false;
                if (emptyFlags != 0L) {
                    if (isEmpty) {
                        dirtyFlags |= 16384;
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 8192;
                        dirtyFlags |= 32768;
                    }
                }
                contentVisibility = isEmpty ? View.VISIBLE : View.GONE;
                pagerVisibility = isEmpty ? View.GONE : View.VISIBLE;
            } else {
                pagerVisibility = View.VISIBLE;
                contentVisibility = View.VISIBLE;
            }

            // 0x1c9 is the union of the text mask 0x189 and the visibility mask 0x149. The
            // progress object is therefore read and re-registered at local id 3 whenever either
            // output needs it.
            if ((dirtyFlags & 0x1c9L) != 0L) {
                AccountNavigator downloadProgress =
                        viewModel != null ? viewModel.getDownloadProgress() : null;
                updateRegistration(3, downloadProgress);

                if ((dirtyFlags & 0x189L) != 0L) {
                    // Example: with 3 downloaded trips, the title becomes the downloading_trips
                    // string, a space, then downloading_trips_format filled with 3. A null
                    // progress object uses 0.
                    int downloadedCount = downloadProgress != null ? downloadProgress.getDownloadedCount() : 0;
                    String downloadedText = this.titleText.getResources()
                            .getString(R.string.downloading_trips_format,
                                    Integer.valueOf(downloadedCount));
                    downloadingText = this.titleText.getResources().getString(R.string.downloading_trips)
                            + " "
                            + downloadedText;
                } else {
                    downloadingText = null;
                }

                long downloadingFlags = dirtyFlags & 0x149L;
                // downloadingVisibility starts as GONE above and turns VISIBLE only while
                // downloading. A null progress object counts as not downloading.
                if (downloadingFlags != 0L) {
                    boolean downloading =
                            downloadProgress != null
                                    ? downloadProgress.isDownloading()
                                    : false;
                    if (downloadingFlags != 0L) {
                        if (downloading) {
                            dirtyFlags |= 4096;
                        } else {
                            dirtyFlags |= 2048;
                        }
                    }
                    if (downloading) {
                        downloadingVisibility = View.VISIBLE;
                    }
                } else {
                    downloadingVisibility = View.VISIBLE;
                }
            } else {
                downloadingText = null;
                downloadingVisibility = View.VISIBLE;
            }

            // Worked case: empty true gives swipeable false. Empty false, or a null observable,
            // leaves swipeable false until the XOR flips it to true.
            if ((dirtyFlags & 0x111L) != 0L) {
                ObservableBoolean empty = viewModel != null ? viewModel.getEmpty() : null;
                // Registering the same observable again under local id 4 routes its changes to
                // onChangeSwipeable as well as onChangeLoading.
                updateRegistration(4, empty);
                if (empty != null) {
                    swipeable = empty.get();
                }
                swipeable ^= true;
            }
        } else {
            downloadingText = null;
            headerVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
            downloadingVisibility = View.VISIBLE;
            swipeable = false;
            pagerVisibility = View.VISIBLE;
        }
        // Each view is written only when its mask overlaps the snapshot, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0x121L) != 0) {

            this.headerGroup.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.contentLayout.setVisibility(contentVisibility);
            this.tabLayout.setVisibility(pagerVisibility);
            this.toolbar.setVisibility(contentVisibility);
            this.pager.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 0x149L) != 0) {

            // emptyGroup and rootLayout both take the downloading visibility computed under mask
            // 0x149.
            this.emptyGroup.setVisibility(downloadingVisibility);
            this.rootLayout.setVisibility(downloadingVisibility);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            TextBinder.setText(this.titleText, downloadingText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.pager.setSwipeable(swipeable);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The footer receives the current view model, including null, whenever bit 1 or bit
            // 256 is set.
            this.contentBinding.setViewModel(viewModel);
        }
        // Runs the footer's own pending bindings last on every pass, after it has received the
        // view model.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
