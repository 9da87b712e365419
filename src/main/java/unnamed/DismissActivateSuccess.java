/*
 * Singleton Function1 handler for the OK button of alertActivateNeoSuccess. The generic invoke
 * casts its argument to DialogInterface and dismisses it, which fires that alert's listener that
 * finishes the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;

public final class DismissActivateSuccess extends Lambda implements Function1 {
    public static final DismissActivateSuccess INSTANCE = new DismissActivateSuccess();

    public DismissActivateSuccess() {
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
