/*
 * Holds a ViewDataBinding through a weak reference and tracks one observed value, attaching the
 * observer's listener to whichever value is current. setValue and unregister keep at most one
 * value registered at a time, and getBinding drops the registration once the binding is gone.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class BindingReference<T>
        extends WeakReference<ViewDataBinding> {
    public final int bindingId;
    public final ObservableReference<T> observer;
    public T value;

    public BindingReference(ViewDataBinding binding, int localFieldId, ObservableReference<T> listener, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binding, referenceQueue);
        this.bindingId = localFieldId;
        this.observer = listener;
    }

    public ViewDataBinding getBinding() {
        ViewDataBinding binding = get();
        // Once the binding has been collected, the current value's listener is removed so it stops
        // reporting to a binding that no longer exists.
        if (binding == null) {
            this.unregister();
        }
        return binding;
    }

    public T getValue() {
        return this.value;
    }

    public void setLifecycleOwner(SavedStateAware lifecycleOwner) {
        observer.setLifecycleOwner(lifecycleOwner);
    }

    public void setValue(T value) {
        // Removes the listener from the old value before storing the new one; a null value leaves
        // nothing registered.
        this.unregister();
        this.value = value;
        if (this.value != null) {
            observer.addListener(this.value);
        }
    }

    public boolean unregister() {
        boolean unregistered = false;
        if (this.value != null) {
            observer.removeListener(this.value);
            unregistered = true;
        }
        this.value = null;
        return unregistered;
    }
}
