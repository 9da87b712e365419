/*
 * Declares what a cancellable continuation adds to plain resumption: resuming through a given
 * dispatcher, registering and invoking cancellation handlers, and cancelling with a cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Continuation that can be cancelled.
 */
public interface CancellableContinuation<T> extends Continuation<T> {
    void completeResume(CoroutineDispatcher dispatcher, T value);

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    boolean cancel(Throwable cause);

    void callCancelHandler(CancelHandler handler, Throwable cause);

    void callOnCancellation(Function1<Throwable, Unit> onCancellation, Throwable cause);
   }
