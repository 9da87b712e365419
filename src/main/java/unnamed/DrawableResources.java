// Drawable lookup of the support form's binding (AppCompatResources.getDrawable).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a drawable by resource id through AppCompat, which can inflate vector drawables on older
 * platform versions; the class has no instances.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
