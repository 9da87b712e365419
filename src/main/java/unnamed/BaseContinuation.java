// kotlin.coroutines.jvm.internal.BaseContinuationImpl: the base of compiled suspend-function continuations
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class BaseContinuation extends BaseContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        // The completion is the continuation resumed with this one's result once the suspend body
        // finishes.
        super(completion);
    }
}
