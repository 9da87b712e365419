// com.google.android.material.appbar.ViewOffsetBehavior (package-private in Material): lays the child out through layoutChild
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  public ViewOffsetBehavior() {
  }

  public ViewOffsetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returning true tells CoordinatorLayout the behavior has laid the child out, so the layout's
   * own default placement is skipped.
   */
  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    layoutChild(parent, child, layoutDirection);
    return true;
  }

  /**
   * Hands the child back to CoordinatorLayout's standard placement; a subclass can override this
   * to place the child differently.
   */
  public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    parent.onLayoutChild(child, layoutDirection);
  }
}
