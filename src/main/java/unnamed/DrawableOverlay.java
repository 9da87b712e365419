// androidx.transition ViewOverlayImpl (package-private in the library): add and remove a Drawable on a view's overlay
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableOverlay {
  void add(Drawable drawable);

  void remove(Drawable drawable);
}
