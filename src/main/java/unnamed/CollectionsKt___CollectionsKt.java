// kotlin.collections.CollectionsKt (Q = joinToString with its defaults)
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt___CollectionsKt {
    public static String Q(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return kotlin.collections.CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }
}
