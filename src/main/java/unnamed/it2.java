// androidx.lifecycle.MutableLiveData (obfuscated: l = postValue)
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class it2<T> extends MutableLiveData<T> {
  public void l(T value) {
    postValue(value);
  }
}
