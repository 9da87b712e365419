// kotlin.collections.CollectionsKt under a second name (S = last)
package unnamed;

import java.util.List;

public final class CollectionsKt2 {
    public static <T> T S(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
