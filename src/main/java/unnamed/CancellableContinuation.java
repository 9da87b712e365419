package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Continuation that can be cancelled.
 */
public interface CancellableContinuation<T> extends Continuation<T> {
    void completeResume(CoroutineDispatcher dispatcher, T value);

    /**
     * The handler receives the Throwable cause, matching the argument cancel takes.
     */
    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    boolean cancel(Throwable cause);
   }
