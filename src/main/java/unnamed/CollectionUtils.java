// kotlin.collections.CollectionsKt: joinToString with its defaults
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    /**
     * Each set mask bit swaps its argument for Kotlin's default: 1 separator ", ", 2 prefix "", 4
     * postfix "", 8 limit -1, 16 truncated "...", 32 no transform; e.g. mask 1 with separator ";"
     * still joins with ", ".
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }
}
