/*
 * Typeface factory that calls a non-public Typeface method through reflection. findCreateMethod
 * locates that method for a given font family class and makes it accessible. createTypeface wraps
 * one font family in a single-element array and invokes the method statically, using the method
 * and family class held by the base class.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Builds typefaces through the hidden Typeface.createFromFamiliesWithDefault(families[], String, int, int).
public class ReflectionTypefaceHelper extends TypefaceCompatBase {
    @Override
    public Typeface createTypeface(Object fontFamily) {
        try {
            // The method takes an array of families, so the single family is wrapped in a
            // one-element array of the exact family class.
            Object familyArray = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(familyArray, 0, fontFamily);
            // The target is null because the method is static; the fallback name and the two
            // integer arguments are passed as given.
            return (Typeface)this.createFromFamiliesMethod.invoke((Object)null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException e) {
            // Reflection failures are rethrown unchecked, so callers see a RuntimeException that
            // carries the cause.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method findCreateMethod(Class<?> firstFamily) throws NoSuchMethodException {
        // This throwaway one-element array only serves to obtain the array class needed for the
        // parameter-type lookup.
        Object instance = Array.newInstance(firstFamily, 1);
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", instance.getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // Lets the non-public method be invoked later through createTypeface.
        m.setAccessible(true);
        return m;
    }
}
