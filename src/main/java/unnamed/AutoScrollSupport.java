// androidx.core.widget.AutoScrollHelper
package unnamed;

import android.view.View;

import androidx.core.widget.AutoScrollHelper;

/**
 * Subclasses must supply AutoScrollHelper's abstract scroll checks and scroll step for the target
 * view.
 */
public abstract class AutoScrollSupport extends AutoScrollHelper {
  public AutoScrollSupport(View target) {
    super(target);
  }
}
