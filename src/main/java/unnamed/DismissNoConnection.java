/*
 * Singleton OK handler for alertNoConnectionError. The untyped invoke casts its argument to
 * DialogInterface and dismisses it, then returns Unit as Function1 requires.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;

public final class DismissNoConnection extends Lambda implements Function1 {
    public static final DismissNoConnection INSTANCE = new DismissNoConnection();

    public DismissNoConnection() {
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
