// The checked-state binding adapter of the environment choices (CompoundButtonBindingAdapter.setChecked).
package unnamed;

import android.widget.CompoundButton;

public final class ErrorBindings {
    private ErrorBindings() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
