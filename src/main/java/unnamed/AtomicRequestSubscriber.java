/*
 * Base for subscription classes that keep a long counter in the inherited AtomicLong state and
 * reject every offer call with UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AtomicRequestSubscriber<T> extends AtomicLong implements FusedQueueSubscription<T> {


    private static final long serialVersionUID = -6671519529404341862L;
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
