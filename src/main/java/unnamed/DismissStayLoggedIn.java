/*
 * Singleton handler for the not-now button of alertStayLoggedIn. Dismissing is its only effect, so
 * positiveAction does not run; the Object overload casts and forwards to the typed invoke.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;

public final class DismissStayLoggedIn extends Lambda implements Function1 {
    public static final DismissStayLoggedIn INSTANCE = new DismissStayLoggedIn();

    public DismissStayLoggedIn() {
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
