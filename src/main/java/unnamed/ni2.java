// kotlin.collections.MapsKt under its shortened name (e = hashMapOf)
package unnamed;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ni2 {
    @SafeVarargs
    public static <K, V> HashMap<K, V> e(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
