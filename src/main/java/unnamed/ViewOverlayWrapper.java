/*
 * Forwards DrawableOverlay add and remove calls to the ViewOverlay of the view given at
 * construction, fetched once and reused for every call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * Wrapper for {@link ViewOverlay}.
 */
public class ViewOverlayWrapper implements DrawableOverlay {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        this.overlay = view.getOverlay ();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
