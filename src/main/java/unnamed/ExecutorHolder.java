package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Holds the callback a CallbackRunnable runs. */
public class ExecutorHolder {
    public final Function0<Unit> callback;

    public ExecutorHolder(Function0<Unit> callback) {
        this.callback = callback;
    }
}
