// androidx.lifecycle.MutableLiveData (value get/set, getValue()), the same thing as MutableStringValue
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class MutableStateValue<T> extends MutableLiveData<T> {
  public MutableStateValue() {
    super();
  }

  public MutableStateValue(T value) {
    super(value);
  }
}
