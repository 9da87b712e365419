// androidx.databinding.ObservableField (value = get/set), the same thing as MutableStringValue
package unnamed;

import androidx.databinding.ObservableField;

public class MutableStateValue<T> extends ObservableField<T> {
  public MutableStateValue() {
    super();
  }

  public MutableStateValue(T value) {
    super(value);
  }

  public T getValue() {
    return get();
  }

  public void setValue(T value) {
    set(value);
  }
}
