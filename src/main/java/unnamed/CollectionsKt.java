// kotlin.collections.CollectionsKt, called both by its own members and by shortened ones (h0 = toMutableList, j = listOf)
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Each method hands its arguments straight to Kotlin's CollectionsKt; h0 gives toMutableList's
 * result and j gives listOf's.
 */
public final class CollectionsKt {
    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Returns a new mutable list of the collection's elements in iteration order, so later changes
     * to it do not reach the source.
     */
    public static <T> List<T> h0(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static <T> List<T> j(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Returns a new list of collection's elements followed by those of elements; neither input
     * changes.
     */
    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /**
     * Returns a new list; Kotlin's sort is stable, so equal elements keep their order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
