// kotlin.collections.MapsKt: mapOf
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Lets Java code call Kotlin's mapOf on pairs.
 */
public final class MapUtils {
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        // The varargs array goes on unchanged to MapsKt.mapOf.
        return MapsKt.mapOf(pairs);
    }
}
