// androidx.databinding.ObservableReference (package-private in the library): what BindingReference calls on it
package unnamed;

public interface ObservableReference<T> {
  void addListener(T target);

  void removeListener(T target);

  void setLifecycleOwner(SavedStateAware lifecycleOwner);
}
