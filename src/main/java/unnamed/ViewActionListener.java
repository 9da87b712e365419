/*
 * DrawableOverlay that is told when a View is attached or detached.
 */
package unnamed;

import android.view.View;

public interface ViewActionListener extends DrawableOverlay {
    void attachView(View view);

    void detachView(View view);
}
