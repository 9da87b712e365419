/*
 * Immutable record of how a cancellable continuation finished: its result, an optional cancel
 * handler and cancellation callback, an idempotent-resume token, and the cancellation cause if it
 * was cancelled. The bit-mask constructor and copy$default follow the Kotlin default-argument
 * convention, where each set bit picks a default for one parameter. For the constructor that
 * default is null, and for copy it is the current field. callOnCancellation passes the stored
 * handler and callback to the given continuation to run with a cause, while isCancelled reports
 * only whether a cause is stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompletedContinuation {
    public final CancelHandler cancelHandler;
    public final Throwable cancelCause;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;

    public final Object result;

    public CompletedContinuation(Object obj, CancelHandler cancelHandler, Function1<? super Throwable, Unit> function1, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (Function1<Throwable, Unit>) function1;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bits 2, 4, 8 and 16 null out cancelHandler, function1, obj and th, in that order. Bit 1 is
     * not tested, so result is always used as passed. E.g. i = 6 keeps result, obj and th but
     * passes null for the handler and the callback.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 function1, Object obj, Throwable th, int i, DefaultConstructorMarker $constructor_marker) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? null : obj, (i & 16) != 0 ? null : th);
    }

    /**
     * Bit 1 reuses result, 2 the handler, 4 the callback, 8 idempotentResume and 16 cancelCause
     * from the existing instance; obj3 is never read. E.g. i = 30 copies every field except
     * result, which comes from the argument.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, Object obj, CancelHandler cancelHandler, Function1 function1, Object obj2, Throwable th, int i, Object obj3) {
        if ((i & 1) != 0) {
            obj = completedContinuation.result;
        }
        if ((i & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        Function1 function12 = function1;
        if ((i & 4) != 0) {
            function12 = completedContinuation.onCancellation;
        }
        if ((i & 8) != 0) {
            obj2 = completedContinuation.idempotentResume;
        }
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        return completedContinuation.copy(obj, cancelHandler, function12, obj2, th);
    }

    public final boolean isCancelled() {
        return this.cancelCause != null;
    }

    /**
     * The handler runs before the callback, each is skipped when null, and both receive the same
     * cause.
     */
    public final void callOnCancellation(CancellableContinuation<?> cont, Throwable cause) {
        CancelHandler cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            cont.callCancelHandler(cancelHandler, cause);
        }
        Function1<Throwable, Unit> function1 = this.onCancellation;
        if (function1 != null) {
            cont.callOnCancellation(function1, cause);
        }
    }

    public final CompletedContinuation copy(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompletedContinuation) {
            CompletedContinuation other = (CompletedContinuation) obj;
            if (Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.cancelHandler, other.cancelHandler) && Intrinsics.areEqual(this.onCancellation, other.onCancellation) && Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) && Intrinsics.areEqual(this.cancelCause, other.cancelCause)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        Object obj = this.result;
        int result = obj != null ? obj.hashCode() : 0;
        Object $this$hashCode$iv = this.cancelHandler;
        // Each step multiplies the running total by 31 and adds the next field's hash, in the same
        // field order equals compares; a null field adds 0.
        int result2 = ($this$hashCode$iv != null ? $this$hashCode$iv.hashCode() : 0) + (result * 31);
        Function1<Throwable, Unit> function1 = this.onCancellation;
        int result3 = (function1 != null ? function1.hashCode() : 0) + (result2 * 31);
        Object $this$hashCode$iv2 = this.idempotentResume;
        int result4 = ($this$hashCode$iv2 != null ? $this$hashCode$iv2.hashCode() : 0) + (result3 * 31);
        Throwable th = this.cancelCause;
        return (result4 * 31) + (th != null ? th.hashCode() : 0);
    }

    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
