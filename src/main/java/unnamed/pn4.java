// kotlin.TuplesKt: to (a = to)
package unnamed;

import kotlin.Pair;

public final class pn4 {
    public static <A, B> Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
