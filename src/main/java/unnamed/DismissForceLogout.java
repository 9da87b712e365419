/*
 * Singleton OK handler for alertForceLogout that only dismisses the dialog. The Object overload
 * meets Kotlin's Function1 contract by casting, forwarding to the typed method and returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;

public final class DismissForceLogout extends Lambda implements Function1 {
    public static final DismissForceLogout INSTANCE = new DismissForceLogout();

    public DismissForceLogout() {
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
