// The checked-state binding adapter of the environment choices (CompoundButtonBindingAdapter.setChecked, eb0.a).
package unnamed;

import android.widget.CompoundButton;

public final class ErrorBindings {
    private ErrorBindings() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        eb0.a(view, checked);
    }
}
