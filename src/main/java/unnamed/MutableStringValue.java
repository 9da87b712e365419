// androidx.databinding.ObservableField (value = get/set), the same thing as MutableStateValue
package unnamed;

import androidx.databinding.ObservableField;

public class MutableStringValue<T> extends ObservableField<T> {
  public MutableStringValue() {
    super();
  }

  public MutableStringValue(T value) {
    super(value);
  }

  public T getValue() {
    return get();
  }

  public void setValue(T value) {
    set(value);
  }
}
