// kotlin.collections.CollectionsKt: emptyList
package unnamed;

import java.util.List;

public final class ListHelpers {
    /**
     * Returns Kotlin's shared empty list, which is read-only, so adding to it throws.
     */
    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
