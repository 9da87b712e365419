// Stand-in for recyclerview-selection's SelectionTracker (the library is not served from Maven Central): the picked keys are kept by the app's TripSelection, which picks a row on tap.
package androidx.recyclerview.selection

import androidx.recyclerview.widget.RecyclerView
import unnamed.TripSelection
import unnamed.TripsKeyProvider

class SelectionTracker<K : Any> private constructor(private val picked: TripSelection<K>) {
    /** The picked keys, in the order they were picked. */
    val selection: List<K> get() = picked.selectedIds()

    fun isSelected(key: K?): Boolean = key != null && picked.isSelected(key)

    fun select(key: K): Boolean = picked.select(key)

    fun clearSelection() = picked.clear()

    fun addObserver(observer: SelectionObserver<K>) = picked.addObserver(object : TripSelection.SelectionObserver<K>() {
        override fun onSelectionChanged() = observer.onSelectionChanged()
    })

    abstract class SelectionObserver<K> {
        open fun onSelectionChanged() {}
    }

    fun interface SelectionPredicate<K> {
        fun canSetStateForKey(key: K, nextState: Boolean): Boolean
    }

    class Builder<K : Any>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        keyProvider: ItemKeyProvider<K>,
        private val lookup: ItemDetailsLookup<K>,
        storage: StorageStrategy<K>
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> = apply { this.predicate = predicate }

        fun build(): SelectionTracker<K> = SelectionTracker(
            TripSelection.Builder(selectionId, recyclerView, TripsKeyProvider(recyclerView), lookup) { key, next -> predicate.canSetStateForKey(key, next) }.build()
        )
    }
}

/** Stand-in for recyclerview-selection's ItemKeyProvider: the selection key of each row. */
abstract class ItemKeyProvider<K>

/** Stand-in for recyclerview-selection's StableIdKeyProvider: rows keyed by their adapter's stable ids. */
class StableIdKeyProvider(val recyclerView: RecyclerView) : ItemKeyProvider<Long>()

/** Stand-in for recyclerview-selection's StorageStrategy: the key type a selection keeps. */
class StorageStrategy<K> private constructor(val keyType: Class<K>) {
    companion object {
        @JvmStatic
        fun createLongStorage(): StorageStrategy<Long> = StorageStrategy(Long::class.javaObjectType)
    }
}

/** Stand-in for recyclerview-selection's SelectionPredicates. */
object SelectionPredicates {
    @JvmStatic
    fun <K> createSelectAnything(): SelectionTracker.SelectionPredicate<K> = SelectionTracker.SelectionPredicate { _, _ -> true }
}
