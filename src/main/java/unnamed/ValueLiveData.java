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

  @Override
  public void l(T value) {
    super.l(value);
  }

  @Override
  public void n(T value) {
    super.n(value);
  }

  public void observe(SavedStateAware owner, Observer2<? super T> observer) {
    super.observe(owner, observer);
  }
}
