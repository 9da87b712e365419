// androidx.core.os.HandlerCompat (createAsync)
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public class HandlerFactory {
  /**
   * createAsync posts asynchronous messages, which the looper's sync barriers, such as those
   * around layout, do not hold back.
   */
  public static Handler create(Looper looper) {
    return HandlerCompat.createAsync(looper);
  }
}
