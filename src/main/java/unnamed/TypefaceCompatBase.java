package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

// Makes typefaces from font families through the platform's hidden API (androidx TypefaceCompatApi26Impl):
// looks up android.graphics.FontFamily and the create method a subclass names; both stay null where the
// platform lacks them.
public abstract class TypefaceCompatBase {
    public final Class<?> fontFamilyClass;
    public final Method createFromFamiliesMethod;

    public TypefaceCompatBase() {
        Class<?> familyClass;
        Method createMethod;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            createMethod = findCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            createMethod = null;
        }
        fontFamilyClass = familyClass;
        createFromFamiliesMethod = createMethod;
    }

    public abstract Typeface createTypeface(Object fontFamily);

    public abstract Method findCreateMethod(Class<?> fontFamily) throws NoSuchMethodException;
}
