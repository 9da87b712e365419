/*
 * Singleton OK handler for alertChatError. invoke casts its argument to DialogInterface and
 * dismisses it, and that dismissal triggers the alert's listener, which finishes the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;

public final class DismissChatError extends Lambda implements Function1 {
    public static final DismissChatError INSTANCE = new DismissChatError();

    public DismissChatError() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DialogInterface) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
