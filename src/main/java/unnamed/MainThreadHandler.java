/*
 * Lazily creates one Handler on the main looper and shares it, using double-checked locking on the
 * class.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
  /**
   * Marked volatile so a thread that reads a non-null value also sees the fully built Handler.
   */
  public static volatile Handler mainHandler;

  public static Handler getMainHandler() {
    if (mainHandler != null) {
      return MainThreadHandler.mainHandler;
    }
    synchronized (MainThreadHandler.class) {
      if (MainThreadHandler.mainHandler != null) {
        return MainThreadHandler.mainHandler;
      }
      mainHandler = HandlerFactory.create(Looper.getMainLooper());
    }
    return mainHandler;
  }
}
