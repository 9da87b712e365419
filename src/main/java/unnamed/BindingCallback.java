/*
 * Hook base for data-binding lifecycle: rebinding allowed by default, bind and unbind do nothing.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public abstract class BindingCallback<T extends ViewDataBinding> {
    public boolean canRebind(T binding) {
        return true;
    }

    public void onBind(T binding) {
    }

    public void onUnbind(T binding) {
    }
}
