// The android:onClick binding adapter of the support form: the view calls the binding's click callback.
package unnamed;

import android.view.View;

public final class ClickBinder {
    private ClickBinder() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
