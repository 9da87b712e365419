/*
 * Binds a SegmentViewModel's end address and rich-mode flag onto a text view in a data-binding
 * layout. setViewModel and onChangeViewModel set bit 1 of dirtyFlags, and invalidateAll sets bit
 * 2. executeBindings takes and clears the flags under the object lock, then rebinds when either
 * bit is set. The rich-mode flag picks which dimension becomes the text view's bottom margin.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DropOffBinding extends DropOffBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public final ConstraintLayout root;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps the layout's view id to slot 2 of the array that mapBindings fills.
        VIEWS_WITH_IDS.put(com.ixrerex.android.gbt.prod.R.id.drop_off_k, 2);
    }

    public DropOffBinding(BindingComponent bindingComponent, View root) {
        // mapBindings collects three views into an array, which the three-argument constructor
        // then casts into the root and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public DropOffBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.dirtyFlags = -1L;

        this.addressText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial flags with 2 and requests a rebind, so the first
        // executeBindings pushes values into the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is handled; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SegmentViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(SegmentViewModel SegmentViewModel, int fieldId) {
        // Only property id 0 marks the binding dirty; other property changes are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so changes arriving mid-bind
            // set fresh bits for the next pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SegmentViewModel SegmentViewModel = this.viewModel;
        float dimensionMarginTopDpBooking = 0f;
        boolean isRichMode = false;
        String stringEndAddressDropOffTXT = null;
        // Mask 3 covers bit 1 (view model set or changed) and bit 2 (invalidateAll). For example,
        // after setViewModel the flags are 1, and 1 & 3 = 1, so the values are recomputed.
        if((localDirtyFlags & 3L) != 0L) {
            // With a null view model the text stays null and isRichMode stays false, so the
            // top_margin dimension is used.
            if (SegmentViewModel != null) {
                isRichMode = SegmentViewModel.isRichMode();
                stringEndAddressDropOffTXT = SegmentViewModel.getEndAddress();
            }
            if((localDirtyFlags& 3L) != 0L){
                if (isRichMode) {
                    localDirtyFlags |= 8L;
                } else {
                    localDirtyFlags |= 4L;
                }
            }
            // Rich mode selects the zero dimension and otherwise top_margin; getDimension returns
            // the value in pixels.
            dimensionMarginTopDpBooking = this.addressText.getResources().getDimension(isRichMode
                    ? com.ixrerex.android.gbt.prod.R.dimen.zero
                    : com.ixrerex.android.gbt.prod.R.dimen.top_margin);
        }
        if((localDirtyFlags&3L) != 0L) {
            ViewBindings.setBottomMargin(this.addressText, dimensionMarginTopDpBooking);
            TextBinder.setText(this.addressText, stringEndAddressDropOffTXT);
        }
    }

    @Override
    public void setViewModel(SegmentViewModel SegmentViewModel) {
        // Registers field 0 so later property changes on the model reach onFieldChange. It then
        // stores the model, sets bit 1 and requests a rebind.
        updateRegistration(0, SegmentViewModel);
        this.viewModel = SegmentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 104 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (104 == variableId) {
            setViewModel((SegmentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

}
