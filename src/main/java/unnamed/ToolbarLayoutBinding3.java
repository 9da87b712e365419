/*
 * Data binding for a toolbar layout: a coordinator root, an app bar with toolbar, title and
 * progress views, and a content frame. Static tables map the layout's view ids to slots in the
 * bindings array, and the constructor casts each slot to its view type for the parent class. The
 * binding has no observable expressions. invalidateAll marks it dirty and requests a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is set. Access
 * to the flag is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarLayoutBinding3 extends ContentBinding {

    /**
     * No included layouts, so mapBindings looks only at views with ids and the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot index in the bindings array; the indices must match the casts in
     * the second constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.appbar, 1);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar, 2);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_title_info, 4);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.activity_progress, 5);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.content_frame, 6);
    }
    public final CoordinatorLayout mboundView0;

    public ToolbarLayoutBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 for the root and 1 to 6 for the views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ToolbarLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidation has not yet been cleared by executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the field's initial all-ones value; the field initializer has already run
            // by the time the constructor body calls this.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted. Example: setVariable(69, vm) returns true; any other id
        // returns false and changes nothing.
        if (69 == variableId) {
            setViewModel((MozioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MozioViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
