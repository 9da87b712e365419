package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The click listener, called from Java; a tap throttle that ButtonExt set on the view is kept to. */
public final class ClickListeners {
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        Long interval = ButtonExt.THROTTLES.get(view);
        if (interval == null) {
            ViewExtensions.onClick(view, action);
        } else {
            SignInHelpersKt.setOnDebouncedClickListener(view, interval, action);
        }
    }
}
