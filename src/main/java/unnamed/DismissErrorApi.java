/*
 * Singleton OK handler for alertErrorApiSso. The generic invoke casts to DialogInterface,
 * dismisses it and returns Unit, leaving the activity open and running nothing else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;

public final class DismissErrorApi extends Lambda implements Function1 {
    public static final DismissErrorApi INSTANCE = new DismissErrorApi();

    public DismissErrorApi() {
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
