package unnamed;

import android.graphics.drawable.Drawable;

// A drawable that wraps another (androidx WrappedDrawable): b() gives the wrapped one, a() replaces it.
public interface ky4 {
    Drawable b();

    void a(Drawable drawable);
}
