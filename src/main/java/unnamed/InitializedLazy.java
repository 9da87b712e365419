// kotlin.InitializedLazyImpl: a lazy value that already holds its value
package unnamed;

import java.io.Serializable;

/**
 * A LazyValue that holds its value from construction, so getValue does no work and isInitialized
 * is always true. Serializing it works only if the value itself is serializable.
 */
public final class InitializedLazy<T> implements LazyValue<T>, Serializable {
    private final T value;

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }
}
