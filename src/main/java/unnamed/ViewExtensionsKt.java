// The view helpers the payment and map screens call as Kotlin extension statics
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    /** Runs action with the clicked view. */
    public static void setOnClickListener(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(action::invoke);
    }

    /** Takes the progress spinner off the button and shows label, or its text when label is null. */
    public static void hideProgress(TextView button, String label) {
        button.setCompoundDrawables(null, null, null, null);
        if (label != null) {
            button.setText(label);
        }
    }

    public static void hideProgress$default(TextView button, String label, int mask, Object marker) {
        hideProgress(button, (mask & 1) != 0 ? null : label);
    }
}
