/*
 * Default positive handler chosen by positiveButtonDefaults$default when mask bit 2 is set. Apart
 * from a null check on its argument it does nothing, so AlertDialog's own button handling closes
 * the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;

public final class NoOpPositiveClick extends Lambda implements Function1 {
    public static final NoOpPositiveClick INSTANCE = new NoOpPositiveClick();

    public NoOpPositiveClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DialogInterface) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
