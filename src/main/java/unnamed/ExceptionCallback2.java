/*
 * Callback interface that receives a non-null exception.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ExceptionCallback2 {

  void onException(@RecentlyNonNull Exception e);
}
