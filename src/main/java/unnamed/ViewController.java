/*
 * View contract for showing, hiding, reporting an error and handling clicks.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewController {

    void show();

    void hide();

    void showError(int errorTitle, @NonNull String errorMessage);

    void setOnClickListener(View.OnClickListener listener);

    /**
     * Does nothing for any call. It fits where a ViewController is required but no view exists,
     * and avoids null checks at call sites.
     */
    class NoOpViewController implements ViewController {

        @Override
        public void show() {

        }

        @Override
        public void hide() {

        }

        @Override
        public void showError(int errorTitle, String errorMessage) {

        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {

        }
    }
}
