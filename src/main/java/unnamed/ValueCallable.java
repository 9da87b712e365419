/*
 * Adapts a ValueProvider to Callable: each call() invokes provide() on the stored provider and
 * returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {

    public final ValueProvider delegate;

    public ValueCallable(ValueProvider provider) {
        this.delegate = provider;
    }

    public static Callable of(final ValueProvider provider) {
        return new ValueCallable(provider);
    }

    @Override
    public Object call() {
        return this.delegate.provide();
    }
}
