// androidx.lifecycle.Observer (obfuscated: d = onChanged)
package unnamed;

public interface kz2<T> extends Observer2<T> {
  void d(T value);

  @Override
  default void onChanged(T value) {
    d(value);
  }
}
