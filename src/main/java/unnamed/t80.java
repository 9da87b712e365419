// kotlin.collections.CollectionsKt under its shortened name (T = joinToString with the defaults)
package unnamed;

public final class t80 {
    public static String T(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.joinToString$default(iterable, null, null, null, 0, null, null, 63, null);
    }
}
