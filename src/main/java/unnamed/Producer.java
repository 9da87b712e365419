package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, as the Java Koin lookups pass it: the lazy initializer that
 * resolves a binding, and the optional producer of its injection parameters.
 */
public interface Producer<R> extends Function0<R> {
}
