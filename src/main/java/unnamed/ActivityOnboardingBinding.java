/*
 * Generated-style data binding for the onboarding screen, which holds eight views and one view
 * model variable. The constructors map the inflated layout into an array of eight view slots and
 * hand them to the base class in a fixed order. A single dirty-flag word records pending work:
 * invalidateAll and view-model field changes set bits, hasPendingBindings reports them, and
 * executeBindings clears them without writing any view. Each access to the flags is synchronized
 * on the binding, because changes can be reported from threads other than the one that runs
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.gbt.widget.CustomViewPager;

public class ActivityOnboardingBinding extends ActivityOnboardingBindingBase {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array, and is filled by the static block
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit, and no view is updated from the view model here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this returns true right after construction, when
            // invalidateAll has left the flags at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than OR-ing into them, so a pending 0x1 from a
            // view-model change is dropped and only 0x2 remains.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and it is the view model; any other id is
        // reported as unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OnboardingViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(OnboardingViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the binding dirty, with bit 0x1; other property ids return
            // false and leave the flags alone.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 104 is the binding variable id of the view model
        if (104 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Eight slots are mapped: slot 0 is the root CoordinatorLayout, and slots 1 to 7 come from
     * sViewsWithIds.
     */
    public ActivityOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers given in the static block, so changing one there
        // requires the same change here.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (CustomViewPager) bindings[7]
                , (Toolbar) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
        );

        this.coordinatorLayout.setTag(null);

        // setRootTag stores this binding on the root view; invalidateAll then marks it dirty and
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.appbar, 1);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar, 2);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.constraintLayout, 5);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.gradient_iv, 6);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.onboarding_view_pager, 7);
    }
}
