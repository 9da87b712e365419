package unnamed;

import android.os.Binder;

public final class CallingIdentityHelper {

  /**
   * Executes supplied action and, if it fails with {@link SecurityException}, retries it once
   * with the calling identity cleared.
   *
   * @param action an action to execute.
   * @param <V> the result type of method call.
   * @return a result of underlying action.
   */
  public static <V> V callWithIdentityFallback(BinderCall<V> action) {
    V result = null;
    try {
      result = action.call();
    } catch (SecurityException e) {
      // Only the retry runs with the cleared identity. The finally block restores it even if the
      // retry throws, and a second SecurityException propagates to the caller.
      final long token = Binder.clearCallingIdentity();
      try {
        result = action.call();
      } finally {
        Binder.restoreCallingIdentity(token);
      }
    }

    return result;
  }
}
