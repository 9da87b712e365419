// kotlin.coroutines.jvm.internal.CompletedContinuation (A = INSTANCE): stands in for a released intercepted continuation
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public final class CoroutineSingletons {
    public static final Continuation<Object> A = CompletedContinuation.INSTANCE;
}
