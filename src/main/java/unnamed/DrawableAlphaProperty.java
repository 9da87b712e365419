package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Property for animating a Drawable's alpha. Below API 19 the values set are
 * remembered in a weak map and read back from there.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    /**
     * One shared instance, so every caller shares the same alpha map.
     */
    public static final Property<Drawable, Integer> ALPHA =
            new DrawableAlphaProperty();

    /**
     * Weak keys mean a remembered alpha does not keep a drawable alive.
     */
    public final WeakHashMap<Drawable, Integer> alphaMap =
            new WeakHashMap<Drawable, Integer>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable object) {
        // Drawable.getAlpha() is available from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            return object.getAlpha();
        }
      
        else {
            if(alphaMap.containsKey(object)) {
            	return alphaMap.get(object);
            }
            else {
            	// A drawable never set through this property reads as fully opaque.
            	return 255;
            }
            
        }
    }

    @Override
    public void set(Drawable object, Integer value) {
        // Below API 19 the value is remembered so get() can return it.
        if (Build.VERSION.SDK_INT < 19) {
            alphaMap.put(object, value);
        }
        // Always set final alpha
        object.setAlpha(value);
    }
}
