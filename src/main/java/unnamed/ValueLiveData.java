package unnamed;

import androidx.lifecycle.LiveData;

/**
 * A {@link LiveData} that makes its protected update methods public.
 *
 * @param <T> type for the value in the LiveData object
 */
public class ValueLiveData<T> extends LiveData<T> {
  public ValueLiveData() {
    super();
  }

  public ValueLiveData(T value) {
    super(value);
  }

  public void l(T value) {
    super.postValue(value);
  }

  public void n(T value) {
    super.setValue(value);
  }

  @Override
  public void postValue(T value) {
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    super.setValue(value);
  }

  public void observe(SavedStateAware owner, Observer2<? super T> observer) {
    super.observe(owner, observer);
  }
}
