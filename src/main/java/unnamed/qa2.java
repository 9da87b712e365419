// kotlin.LazyKt under its shortened name (b = lazy(mode, initializer))
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class qa2 {
    public static <T> ha2<T> b(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }
}
