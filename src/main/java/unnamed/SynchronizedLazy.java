/*
 * Lazy value that runs its initializer on the first getValue and stores the result in B with a
 * compare-and-set instead of a lock. Several threads may run the initializer at the same time.
 * Only the first thread to swap B away from the UninitializedValue marker keeps its result, drops
 * the initializer and returns that result; the other threads read back the stored value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy<T> implements LazyValue<T>, Serializable {
    public static final AtomicReferenceFieldUpdater<SynchronizedLazy<?>, Object> valueUpdater;
    public volatile Function0<? extends T> initializer;
    // Looked up by name through valueUpdater.
    public volatile Object B;

    static {
        new Companion(null);
        // AtomicReferenceFieldUpdater requires B to be a volatile field with exactly this name;
        // renaming it makes class initialization fail.
        valueUpdater = (AtomicReferenceFieldUpdater<SynchronizedLazy<?>, Object>) (AtomicReferenceFieldUpdater<?, ?>) AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "B");
    }

    public SynchronizedLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.B = UninitializedValue.INSTANCE;
    }

    private final Object writeReplace() {
        // Serialization writes an InitializedLazy holding the forced value, so serializing runs
        // the initializer if it has not run yet.
        return new InitializedLazy(getValue());
    }

    @Override
    public boolean isInitialized() {
        return this.B != UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        T t = (T) this.B;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (t != uninitialized) {
            return t;
        }
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            T invoke = function0.invoke();
            if (valueUpdater.compareAndSet(this, uninitialized, invoke)) {
                this.initializer = null;
                return invoke;
            }
        }
        // Reached when another thread won the swap or had already cleared the initializer.
        return (T) this.B;
    }

    @Override
    public String toString() {
        // Does not force the value; an uninitialized instance prints a fixed message.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
