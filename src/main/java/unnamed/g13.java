// com.google.android.gms.tasks.OnSuccessListener: a(result) = onSuccess(result)
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public interface g13<T> extends OnSuccessListener<T> {
  void a(T result);

  @Override
  default void onSuccess(T result) {
    a(result);
  }
}
