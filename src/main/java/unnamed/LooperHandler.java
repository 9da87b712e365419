// android.os.Handler on a Looper, as androidx.core.os.HandlerCompat makes it
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
}
