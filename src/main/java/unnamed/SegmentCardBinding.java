/*
 * Binds a segment card: a CornerOptionCardview root with an included segment_cardview_layout
 * binding, driven by a SegmentViewModel and a SegmentCallbacks handler. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock, then updates just the parts they mark and passes the view model on to
 * the included layout. Clicks on the card go through ClickHandler to onClick, which hands the
 * current segment to the handler.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.widget.CornerOptionCardview;

public class SegmentCardBinding extends SegmentCardviewAltBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    public final CornerOptionCardview cardView;
    public final ClickCallback cornerCallback;

    /**
     * Bits: 0x1 view model, 0x2 included layout, 0x4 event handler, 0x8 full invalidation; the
     * initial -1 marks every bit dirty.
     */
    public long dirtyFlags = -1L;

    static {
        // Two binding slots: the view at slot 0 includes segment_cardview_layout, whose binding
        // lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"segment_cardview_layout"},
                new int[]{1},
                new int[]{com.ixrerex.android.gbt.prod.R.layout.segment_cardview_layout});
        SPARSE_VIEW_IDS = null;
    }

    public SegmentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEW_IDS));
    }
    public SegmentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (SegmentCardviewLayoutBinding) bindings[1]
        );
        this.cardView = (CornerOptionCardview) bindings[0];
        this.cardView.setTag(null);
        setContainedBinding(segmentCardviewLayout);
        setRootTag(root);
        // The id 1 given here comes back as the first argument of onClick.
        cornerCallback = new ClickHandler(this, 1);
        // The first executeBindings therefore attaches the click listener and binds the view
        // model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since it is executed from this binding.
        if (segmentCardviewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced by 0x8 alone; 0x8 lies inside the 0x9 mask, so the view-model
            // block runs as well.
            dirtyFlags = 0x8L;
        }
        segmentCardviewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model registered in setViewModel; field 1 is the included layout
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SegmentViewModel) object, fieldId);
            case 1 :
                return onChangeSegmentField((SegmentCardviewLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(SegmentViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSegmentField(SegmentCardviewLayoutBinding Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 104 routes to setViewModel and 65 to setEventHandler; any other id returns false so
        // the caller knows this binding does not use it.
        if (104 == variableId) {
            setViewModel((SegmentViewModel) variable);
        }
        else if (65 == variableId) {
            setEventHandler((SegmentCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SegmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setEventHandler(SegmentCallbacks EventHandler) {
        // The handler is read at click time in onClick, so the new value takes effect with no view
        // updates.
        this.eventHandler = EventHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbacks);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SegmentViewModel ViewModel = this.viewModel;
        float bottomMargin = 0f;
        boolean hasBottomCorners = false;
        // The mask 0x9 is true when the view model changed or all was invalidated.
        long temp = dirtyFlags & 0x9L;
        if (temp != 0) {

            if (ViewModel != null) {
                hasBottomCorners = ViewModel.hasBottomCorners();
            }
            if (temp != 0) {
                dirtyFlags |= hasBottomCorners ? 0x20L : 0x10L;
            }

            // A null view model leaves hasBottomCorners false, which picks card_separation_margin
            // over default_margin.
            bottomMargin = cardView.getResources().getDimension(hasBottomCorners ? com.ixrerex.android.gbt.prod.R.dimen.default_margin : com.ixrerex.android.gbt.prod.R.dimen.card_separation_margin);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                ViewBindings.setBottomMargin(this.cardView, bottomMargin);
                this.cardView.setBottomCornerVisible(hasBottomCorners);
            segmentCardviewLayout.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                ViewBindings.setThrottledClickListener(this.cardView, this.cornerCallback);
        }
        // The included layout runs last, so it binds with the view model passed to it above.
        executeBindingsOn(segmentCardviewLayout);
    }
    @Override
    public final void onClick(int _internalCallbackViewId, View callbackArg_0) {
        SegmentViewModel viewModel = this.viewModel;

        SegmentCallbacks eventHandler = this.eventHandler;

        boolean eventHandlerViewModelNotNull = false;

        boolean viewModelNotNull = false;
        viewModelNotNull = (eventHandler) != (null);
        // Both the handler and the view model must be set; otherwise the click is ignored.
        eventHandlerViewModelNotNull = viewModelNotNull & (viewModel) != (null);
        if (eventHandlerViewModelNotNull) {

            eventHandler.onSegmentClick(viewModel.getSegment());
        }
    }
}
