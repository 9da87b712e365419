// com.google.android.gms.tasks.OnFailureListener: c(e) = onFailure(e)
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public interface w03 extends OnFailureListener {
  void c(Exception e);

  @Override
  default void onFailure(Exception e) {
    c(e);
  }
}
