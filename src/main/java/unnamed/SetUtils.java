// kotlin.collections.SetsKt: setOf
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        // Kotlin's setOf keeps first-seen order and drops duplicates: setOf(1, 2, 1) gives [1, 2].
        return SetsKt.setOf(elements);
    }
}
