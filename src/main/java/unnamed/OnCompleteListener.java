// com.google.android.gms.tasks.OnCompleteListener for Task2
package unnamed;

public interface OnCompleteListener<T> {
  void onComplete(Task2<T> task);
}
