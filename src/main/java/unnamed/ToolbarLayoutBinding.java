/*
 * Binds a toolbar screen layout to a view model, showing its mode title in a text view. Pending
 * changes are bits in dirtyFlags, set and cleared under the object lock, and p applies them by
 * rewriting the title.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.gbt.prod.R;

public class ToolbarLayoutBinding extends DataBinding {

    public static final ViewDataBinding.i_2 includes = null;
    /**
     * Maps view ids to slots 2 to 10 of the bindings array; the constructor reads slot 0 as the
     * root and slot 1 as the title text.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.toolbar_layout, 4);
        viewsWithIds.put(R.id.layout_buttons, 5);
        viewsWithIds.put(R.id.support_btn, 6);
        viewsWithIds.put(R.id.close_booking_btn, 7);
        viewsWithIds.put(R.id.background_v, 8);
        viewsWithIds.put(R.id.loader_pb, 9);
        viewsWithIds.put(R.id.content_frame, 10);
    }

    public final CoordinatorLayout coordinatorLayout;

    /**
     * Bit 1: view model replaced or its field 0 changed; bit 2: field 89 changed; bit 4: full
     * refresh set by D. Starting at -1 makes B report pending work at once.
     */
    public long dirtyFlags = -1;

    public ToolbarLayoutBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, G(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public ToolbarLayoutBinding(BindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (View) bindings[8]
                , (Button) bindings[7]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[5]
                , (ProgressBar) bindings[9]
                , (Button) bindings[6]
                , (Toolbar) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.modeTitleText.setTag(null);
        P(root);
        // D sets bit 4, so the first p pass clears the 0x7 check and writes the title.
        D();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void D() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        L();
    }

    @Override
    public boolean H(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((NeoViewModel) object, i);
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 104, as the view model; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean Q(int variableId, Object variable) {
        boolean variableSet = true;
        if (104 == variableId) {
            setViewModel((NeoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the model to S with slot 0, the localFieldId that H routes to onChangeViewModel, then
     * marks bit 1.
     */
    @Override
    public void setViewModel(NeoViewModel ViewModel) {
        S(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        g(BR.viewModel);
        super.L();
    }

    /**
     * Copies and clears the flags in one locked step, so changes arriving meanwhile wait for the
     * next pass; e.g. field 89 sets 2, 2 & 0x7 is nonzero, so the title is reread, null if there
     * is no view model.
     */
    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NeoViewModel ViewModel = this.viewModel;
        String viewModelModeTitle = null;

        if ((dirtyFlags &0x7L) != 0) {
            if (ViewModel != null) {
                viewModelModeTitle = ViewModel.getModeTitle();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextBindings.setText(modeTitleText, viewModelModeTitle);
        }
    }

    /**
     * Other field ids return false and mark nothing.
     */
    public final boolean onChangeViewModel(NeoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
