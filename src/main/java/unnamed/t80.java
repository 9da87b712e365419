// kotlin.collections.CollectionsKt under its shortened name (T = joinToString)
package unnamed;

public final class t80 {
    public static String T(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null);
    }
}
