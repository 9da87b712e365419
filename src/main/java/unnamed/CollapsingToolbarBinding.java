/*
 * Connects a collapsing-toolbar layout to its views: the static map puts five view ids into slots
 * 1 to 5 of the binding array, slot 0 holds the root CoordinatorLayout, and the constructor passes
 * the typed slots to the superclass. No data flows into the views; mDirtyFlags only lets
 * hasPendingBindings report a pending pass between invalidateAll, which requests a rebind, and
 * executeBindings, which clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class CollapsingToolbarBinding extends CollapsingToolbarLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.appbar, 1);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar, 2);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_title_info, 4);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.content_frame, 5);
    }
    public final CoordinatorLayout mRootLayout;

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass and makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
}
