// Base of the bindings written by hand that read their values in executeBindings, as the data-binding
// compiler's output does: a changed variable marks them pending and asks for a rebind.
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public abstract class RebindingBinding extends SimpleBinding {
    private boolean pending;

    protected RebindingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        pending = false;
        bind();
    }

    /** Puts the variables' current values into the views. */
    protected abstract void bind();
}
