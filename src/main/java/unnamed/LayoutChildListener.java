package unnamed;

import android.view.View;

/**
 * {@link ViewListener} with an additional callback that also receives an output array.
 */
public interface LayoutChildListener extends ViewListener {
  /**
   * Receives the child's layout bounds. Results go back through out, since the method returns
   * nothing.
   */
  void layoutChild(View child, int left, int top, int right, int bottom,
      int layoutDirection, int[] out);
}
