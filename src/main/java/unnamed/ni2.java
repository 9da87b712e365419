// kotlin.collections.MapsKt under its shortened name (e = hashMapOf, g = mapOf)
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ni2 {
    @SafeVarargs
    public static <K, V> HashMap<K, V> e(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
