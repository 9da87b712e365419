// kotlin.collections.CollectionsKt under its shortened name (g = emptyList)
package unnamed;

import java.util.List;

public final class l80 {
    public static <T> List<T> g() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
