/*
 * Binds a card holding a ConstraintLayout, an included call-to-action layout and a header image
 * and text to a LandingViewModel. Bits in mDirtyFlags record what changed: 1 for a change reported
 * by the included binding, 2 for a new view model, and 4 set by D. Setting the view model marks
 * bit 2 and requests a rebind. p later reads and clears the flags and passes the view model to the
 * included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LoginRegisterBinding extends LoginRegisterBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        // The included layout sits inside view 1, and its binding fills slot 2 of the five-slot
        // bindings array.
        includedLayouts.setIncludes(1, new String[]{"login_register_cta_layout"}, new int[]{2}, new int[]{com.ixrerex.android.gbt.prod.R.layout.login_register_cta_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The header views are looked up by id into slots 3 and 4, which the second constructor
        // casts to ImageView and TextView.
        sparseIntArray.put(com.ixrerex.android.gbt.prod.R.id.header_iv, 3);
        viewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.header_tv, 4);
    }

    public LoginRegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public LoginRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LoginRegisterCtaLayoutBinding) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // Every bit stays set until D below replaces the flags with 4.
        this.mDirtyFlags = -1L;
        O(this.layout);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        P(root);
        D();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a rebind is not skipped when only
        // the child is dirty.
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void D() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.layout.D();
        L();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayout((LoginRegisterCtaLayoutBinding) object, fieldId);
    }

    public final boolean onChangeLayout(LoginRegisterCtaLayoutBinding loginRegisterCtaLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (63 != variableId) {
            return false;
        }
        setViewModel((LandingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LandingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        g(63);
        super.L();
    }

    @Override
    public void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LandingViewModel loginRegisterViewModel = this.viewModel;
        // Mask 6 covers bits 2 and 4. After D the flags are 4, so the first run passes the view
        // model along even if it is still null.
        if ((dirtyFlags & 6) != 0) {
            this.layout.setViewModel(loginRegisterViewModel);
        }
        ViewDataBinding.r(this.layout);
    }
}
