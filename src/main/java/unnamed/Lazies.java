// kotlin.LazyKt: lazy(mode, initializer), also under its shortened name b
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    /**
     * b hands straight on to the two-argument lazy, so both give the same kind of value.
     */
    public static <T> LazyValue<T> b(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    /**
     * Wraps the initializer in a SynchronizedLazy and returns it as a LazyValue.
     */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }
}
