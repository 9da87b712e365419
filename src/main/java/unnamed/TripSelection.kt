package unnamed

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

/**
 * The trips picked in a list (the hidden trips list): a [SelectionTracker] over the list's
 * keys, which the fragment builds and the view model and adapter read.
 */
class TripSelection<K : Any> private constructor(private val tracker: SelectionTracker<K>) {

    /** The keys picked now. */
    fun selectedIds(): List<K> = tracker.selection.toList()

    fun isSelected(key: K): Boolean = tracker.isSelected(key)

    fun select(key: K): Boolean = tracker.select(key)

    fun addObserver(observer: SelectionObserver<K>) {
        tracker.addObserver(observer)
    }

    /** Told when the picked keys change. */
    abstract class SelectionObserver<K> : SelectionTracker.SelectionObserver<K>()

    class Builder<K : Any>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val predicate: SelectionTracker.SelectionPredicate<K>
    ) {
        private var storageStrategy: StorageStrategy<K>? = null

        fun withStorageStrategy(strategy: StorageStrategy<K>): Builder<K> {
            storageStrategy = strategy
            return this
        }

        fun build(): TripSelection<K> = TripSelection(
            SelectionTracker.Builder(
                selectionId, recyclerView, keyProvider, detailsLookup,
                checkNotNull(storageStrategy) { "withStorageStrategy was not called" }
            ).withSelectionPredicate(predicate).build()
        )
    }
}
