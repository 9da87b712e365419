/*
 * Binds a message card inside a toolbar layout to a SingleMessageViewModel set through variable id
 * 68. Slots 0 to 4 are the views that get their tags cleared here, and slots 5 to 8 come from the
 * id map. Dirty bits: 0x1 for a new model or a field-id-0 notice, 0x2 for the model's field 52,
 * and 0x4 for a full rebind. executeBindings shows the card only when hasMessage() is true, copies
 * title and body into two text views, and attaches the click callback on a full rebind; a click
 * calls notifyCompleted on the current model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarLayoutBinding2 extends AppBarLayoutBinding implements ClickCallback2.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.appbar, 5);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar, 6);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_layout, 7);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_title, 8);
    }

    public ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, covering indexes 0 to 8 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; slots 5 to 8 must agree with
        // sViewsWithIds, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (Button) bindings[4]
            , (CardView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (Toolbar) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.button.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first pass attaches
        // it under bit 0x4.
        mClickListener = new ClickCallback2(this, 1);
        invalidateAll();
    }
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
            // 0x4 lies above both model bits, so the 0x7 and 0x5 masks in executeBindings include
            // it and a full rebind refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 68 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (68 == variableId) {
            setViewModel((SingleMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SingleMessageViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 68 that setVariable accepts.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((SingleMessageViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(SingleMessageViewModel ViewModel, int fieldId) {
        // Field id 0 sets the model bit 0x1 and field id 52 sets 0x2; any other field id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelHasUnreadUserMessageViewVISIBLEViewGONE = 0;
        boolean viewModelHasUnreadUserMessage = false;
        String viewModelTitle = null;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleMessageViewModel viewModel = this.viewModel;
        String viewModelSubtitle = null;

        // 0x7 covers all three bits, so card visibility is recomputed on a model change, a
        // field-52 change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelHasUnreadUserMessage = viewModel.hasMessage();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasUnreadUserMessage) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: hasMessage() true gives View.VISIBLE; false, or no model at all, gives
                // View.GONE.
                viewModelHasUnreadUserMessageViewVISIBLEViewGONE = ((viewModelHasUnreadUserMessage) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: with flags 0x2 (only field 52), 0x2 & 0x5 = 0, so title and body are not
        // re-read while the card visibility still updates.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelSubtitle = viewModel.getBody();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.button.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardView.setVisibility(viewModelHasUnreadUserMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBinder.setText(this.titleView, viewModelTitle);
            TextBinder.setText(this.subtitleView, viewModelSubtitle);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SingleMessageViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyCompleted();
        }
    }
    /**
     * Assigned once in the constructor and shared by every click on the button.
     */
    public final View.OnClickListener mClickListener;
}
