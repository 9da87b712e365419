// kotlin.TuplesKt: to
package unnamed;

import kotlin.Pair;

/**
 * Builds a kotlin Pair of both values through kotlin.TuplesKt.to.
 */
public final class Tuples {
    public static <A, B> Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
