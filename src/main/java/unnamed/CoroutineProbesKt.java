/*
 * Provides no-op coroutine debug probe hooks: probeCompletion returns the completion unchanged
 * through an unchecked cast, and both frame checks do nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineProbesKt {

    public final static <T> Continuation <T> probeCompletion(
            Continuation <? super T> completion){
        return (Continuation < T >) completion;
    }

    public final static void checkResumedFrame(Continuation<?> continuation){
        // No-op.
    }

    public final static void checkSuspendedFrame(Continuation<?> continuation){
        // No-op.
    }
}
