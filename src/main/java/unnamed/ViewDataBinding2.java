// The generated base of booking_options_empty_state_item (BookingOptionsEmptyStateBinding) under the member names
// R8 gave androidx ViewDataBinding: B = hasPendingBindings, D = invalidateAll, p = executeBindings,
// L = requestRebind, P = setRootTag.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewDataBinding2 extends BookingOptionsEmptyStateBinding {
    protected ViewDataBinding2(Object bindingComponent, View root, int localFieldCount,
                               ConstraintLayout rootLayout, TextView title, ImageView image, TextView description) {
        super(bindingComponent, root, localFieldCount, rootLayout, title, image, description);
    }

    public abstract boolean B();

    public abstract void D();

    public abstract void p();

    @Override
    public boolean hasPendingBindings() {
        return B();
    }

    @Override
    public void invalidateAll() {
        D();
    }

    @Override
    protected void executeBindings() {
        p();
    }

    protected void L() {
        requestRebind();
    }

    protected void P(View root) {
        setRootTag(root);
    }
}
