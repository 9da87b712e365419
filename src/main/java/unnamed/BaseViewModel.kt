package unnamed

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * The app's view models: a [ViewModel] that data binding observes. Subclasses call
 * [notifyPropertyChanged] with a binding id when one property changes, [notifyChange] when all
 * may have.
 */
abstract class BaseViewModel : ViewModel(), Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /** Bindings re-read every property. */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /** Bindings re-read the property with binding id [fieldId]. */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    /** Shows the view model's state again; bindings re-read every property. */
    open fun reload() {
        notifyChange()
    }
}
