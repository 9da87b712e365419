// com.google.android.material.shape.CornerSize (size = getCornerSize)
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/**
 * Lets a corner size be given as one size method, which Material's getCornerSize calls with the
 * same bounds.
 */
public interface Sizer extends CornerSize {
  float size(RectF bounds);

  @Override
  default float getCornerSize(RectF bounds) {
    return size(bounds);
  }
}
