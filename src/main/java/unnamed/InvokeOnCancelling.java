/*
 * Holds a Function1 handler registered against a job of type u32 and passes a Throwable cause to
 * it through s. invoke is the untyped entry point; it casts its argument, delegates to s and
 * returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCancelling extends x32<u32> {

    public final Function1<Throwable, Unit> handler;

    // Flips _invoked from 0 to 1 so the handler runs at most once.
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class, "_invoked");
    public volatile int _invoked;

    public InvokeOnCancelling(u32 job, Function1<? super Throwable, Unit> handler) {
        super(job);
        // The cast only narrows the generic wildcard; the same handler object is stored.
        this.handler = (Function1<Throwable, Unit>) handler;
        this._invoked = 0;
    }

    @Override
    public Object invoke(Object t) {
        s((Throwable) t);
        return Unit.INSTANCE;
    }

    @Override
    public void s(Throwable cause) {
        // Exactly one caller sees compareAndSet succeed. If two threads race, only the winner
        // moves 0 to 1 and calls the handler, and the other returns silently.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }

    @Override
    public String toString() {
        return "InvokeOnCancelling[" + DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this) + "]";
    }
}
