// androidx.lifecycle.MutableLiveData (value get/set, getValue()), the same thing as MutableStateValue
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class MutableStringValue<T> extends MutableLiveData<T> {
  public MutableStringValue() {
    super();
  }

  public MutableStringValue(T value) {
    super(value);
  }
}
