// kotlin.jvm.functions.Function0
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin function that takes no arguments and returns R; it declares no members of its own.
 */
public interface Invokable<R> extends Function0<R> {
}
