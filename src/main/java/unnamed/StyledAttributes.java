// com.google.android.material.internal.ThemeEnforcement (obtainStyledAttributes)
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public class StyledAttributes {
  /**
   * Reads the attributes through Material's ThemeEnforcement, which checks the context's theme
   * first. The caller owns the returned TypedArray and should recycle it.
   */
  public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
  }
}
