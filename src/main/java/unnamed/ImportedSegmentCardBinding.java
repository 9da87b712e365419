/*
 * Binds a SegmentViewModel to a card layout using Android data binding. Observed changes set bits
 * in mDirtyFlags: 0x1 for the view model or its field 0, 0x2 for the included card binding, 0x4
 * for field 53, 0x8 for field 49 and 0x10 for a full invalidation. executeBindings later reads and
 * clears those bits and updates only the views each bit covers. Five ClickHandler callbacks route
 * clicks back into onClick, which forwards a numbered action to the view model. The included
 * segmentCard binding gets the same view model and is invalidated, checked and executed together
 * with this one.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.data.model.remote.trips.Segment;

public class ImportedSegmentCardBinding extends BaseDataBinding implements ClickHandler.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 25 bound slots. The view at index 1 holds an included
        // segment_cardview_layout, whose binding lands at index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
                1
                , new String[]{"segment_cardview_layout"}
                , new int[]{15}
                , new int[]{com.ixrerex.android.gbt.prod.R.layout.segment_cardview_layout});
        // Views that have ids but no expressions go to indices 16 to 24, so mapBindings can hand
        // them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.banner_bg, 16);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.imported_info_layout, 17);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.buttons_barrier, 18);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.isos_barrier, 19);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.divider, 20);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.arrived_v, 21);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.arrived_subtitle_v, 22);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.icon, 23);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.search, 24);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.Group importedTripsGroup;
    public final androidx.constraintlayout.widget.Group virtualPaymentGroup;
    public final androidx.constraintlayout.widget.Group isosGroup;
    public final androidx.constraintlayout.widget.Group arrivedGroup;
    // listeners
    public final ViewClickListener mCallback4;
    public final ViewClickListener mCallback5;
    public final ViewClickListener mCallback2;
    public final ViewClickListener mCallback1;
    public final ViewClickListener mCallback3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * alone.
     */
    public long mDirtyFlags = -1L;

    public ImportedSegmentCardBinding(BindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 25-slot array indexed as in the static
        // tables. The three-argument constructor then unpacks that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ImportedSegmentCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields: 0 for the view model and 1 for the included
        // card binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[16]
                , (android.widget.ImageButton) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.Button) bindings[6]
                , (android.view.View) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (SegmentCardviewLayoutBinding) bindings[15]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Button) bindings[8]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.relativeLayout.setTag(null);
        this.search.setTag(null);
        this.banner.setTag(null);
        this.primaryButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.importedTripsGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.importedTripsGroup.setTag(null);
        this.virtualPaymentGroup = (androidx.constraintlayout.widget.Group) bindings[12];
        this.virtualPaymentGroup.setTag(null);
        this.isosGroup = (androidx.constraintlayout.widget.Group) bindings[13];
        this.isosGroup.setTag(null);
        this.arrivedGroup = (androidx.constraintlayout.widget.Group) bindings[14];
        this.arrivedGroup.setTag(null);
        this.importedInfo.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        // Links the included card binding to this binding as its container.
        setContainedBinding(this.segmentCard);
        this.segmentImage.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        // Schedules the first full bind through flag 0x10, so listeners and all view groups get
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own dirty bit is set. Otherwise the included card's state
        // decides, and the card is checked outside this lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (segmentCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone is enough, because every mask tested in
            // executeBindings includes it, so all view groups and listeners are rebuilt.
            mDirtyFlags = 0x10L;
        }
        segmentCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 104 is accepted. Any other id leaves state untouched and returns false,
        // so the caller knows it was not set.
        if (104 == variableId) {
            setViewModel((SegmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SegmentViewModel ViewModel) {
        // Observes the new view model as local field 0, so its property changes arrive in
        // onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 is the included card binding, as registered.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SegmentViewModel) object, fieldId);
            case 1:
                return onChangeCardModel((SegmentCardviewLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(SegmentViewModel ViewModel, int fieldId) {
        // Field 0 means the whole object changed and triggers the full view-model group (0x1).
        // Field 53 only refreshes the arrived group and secondary button (0x4). Field 49 only
        // refreshes the isos group (0x8). Returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardModel(SegmentCardviewLayoutBinding CardModel, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests. The included card is refreshed anyway
        // by the executeBindingsOn call at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so the whole pass works on one view model reference.
        SegmentViewModel viewModel = mViewModel;
        java.lang.String titleTextText = null;
        int virtualPaymentVisibility = 0;
        int importedInfoVisibility = 0;
        int isosVisibility = 0;
        int importedTripsVisibility = 0;
        java.lang.String segmentImgSrc = null;
        int bannerVisibility = 0;
        int arrivedVisibility = 0;
        boolean canCheckOutForError = false;
        // 0x1d is 0x1, 0x4, 0x8 and 0x10 combined, so a pass with only 0x2 set skips this block.
        // For example, a field 53 change sets 0x4, which passes only the 0x15 test below, so just
        // the arrived group and the secondary button update.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                boolean virtualPaymentVisible = false;
                boolean importedTripsVisible = false;
                boolean importedTrip = false;
                Segment segment = null;
                boolean bannerVisible = false;
                // With a null view model every flag stays false. All these views then become GONE,
                // the title uses the virtual payment message and the image source stays null.
                if (viewModel != null) {
                    virtualPaymentVisible = viewModel.isVPaymentAvailable();
                    importedTripsVisible = viewModel.isUserSourced();
                    importedTrip = viewModel.isUserSourced();
                    segment = viewModel.getSegment();
                    bannerVisible = viewModel.getBannerShown();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (virtualPaymentVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (importedTripsVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (importedTrip) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (bannerVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Each boolean maps to VISIBLE or GONE, so hidden parts take no layout space in
                // the card.
                virtualPaymentVisibility = virtualPaymentVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                importedTripsVisibility = importedTripsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // A user-sourced view model gets the imported trips title. Any other case,
                // including a null view model, gets the virtual payment success message.
                titleTextText = titleText.getResources().getString(importedTrip
                        ? com.ixrerex.android.gbt.prod.R.string.imported_trips_info_title
                        : com.ixrerex.android.gbt.prod.R.string.virtual_payment_success_message);
                importedInfoVisibility = importedTrip ? android.view.View.VISIBLE : android.view.View.GONE;
                bannerVisibility = bannerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                if (segment != null) {
                    segmentImgSrc = segment.getImgSrc();
                }
            }
            // Refreshed when the view model is replaced, on full invalidation, or when field 53
            // changes.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    canCheckOutForError = viewModel.canCheckOutForError();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (canCheckOutForError) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                arrivedVisibility = canCheckOutForError ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Refreshed when the view model is replaced, on full invalidation, or when field 49
            // changes.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean isosVisible = false;
                if (viewModel != null) {
                    isosVisible = viewModel.isIsosVisible();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isosVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                isosVisibility = isosVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Click listeners are attached only on a full invalidation, since they read no view model
        // value.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setOnClick(this.relativeLayout, mCallback5);
            ViewBindings.setOnClick(this.search, mCallback1);
            ViewBindings.setOnClick(this.primaryButton, mCallback2);
            ViewBindings.setOnClick(this.secondaryButton, mCallback3);
            ViewBindings.setOnClick(this.actionButton, mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The banner container's visibility follows getBannerShown.
            this.constraintLayout.setVisibility(bannerVisibility);
            this.importedTripsGroup.setVisibility(importedTripsVisibility);
            this.virtualPaymentGroup.setVisibility(virtualPaymentVisibility);
            this.importedInfo.setVisibility(importedInfoVisibility);
            TextBindings.setText(this.titleText, titleTextText);
            // Hands the same view model to the included card, so both bindings show the same
            // segment.
            this.segmentCard.setViewModel(viewModel);
            // A null source, from a null view model or a null segment, is passed to loadImage
            // unchanged.
            ImageBindings.loadImage(this.segmentImage, segmentImgSrc);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.isosGroup.setVisibility(isosVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.arrivedGroup.setVisibility(arrivedVisibility);
            // The secondary button is enabled exactly when the arrived group is visible, since
            // both use canCheckOutForError.
            ViewBindings.setEnabled(this.secondaryButton, canCheckOutForError);
        }
        // Runs the included card's own pending bindings on every pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(segmentCard);
    }

    @Override
    public final void onClick(int viewId, android.view.View view) {
        // Handler ids map to view model actions as follows: 1 (search) sends 6, 2 (primary button)
        // sends 2, 3 (secondary button) sends 5, 4 (action button) sends 1, and 5 (relative
        // layout) sends 7. A null view model makes the click a no-op.
        switch (viewId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                SegmentViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onActionSelected(6);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                SegmentViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onActionSelected(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                SegmentViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onActionSelected(5);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                SegmentViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onActionSelected(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // viewModel
                SegmentViewModel mViewModel = this.mViewModel;


                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onActionSelected(7);
                }
                break;
            }
        }
    }

}
