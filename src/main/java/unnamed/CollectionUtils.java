// kotlin.collections.CollectionsKt: joinToString with its defaults
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return kotlin.collections.CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }
}
