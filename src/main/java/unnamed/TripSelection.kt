package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

/**
 * The trips picked in a list (the hidden trips list), by key: the view model reads the picked
 * keys, the adapter asks whether a row is picked, picks a row on tap and hears changes.
 *
 * The list's gesture tracking (recyclerview-selection's SelectionTracker, which the fragment
 * built through a Builder) waits on that library, which is not served; the picked keys are
 * kept here.
 */
class TripSelection<K : Any> {

    private val selected = LinkedHashSet<K>()
    private val observers = mutableListOf<SelectionObserver<K>>()

    /** The keys picked now, in the order they were picked. */
    fun selectedIds(): List<K> = selected.toList()

    fun isSelected(key: K): Boolean = key in selected

    /** Picks [key]; false when it was picked already. */
    fun select(key: K): Boolean {
        val added = selected.add(key)
        if (added) observers.forEach { it.onSelectionChanged() }
        return added
    }

    /** Unpicks every key. */
    fun clear() {
        if (selected.isEmpty()) return
        selected.clear()
        observers.forEach { it.onSelectionChanged() }
    }

    fun addObserver(observer: SelectionObserver<K>) {
        observers.add(observer)
    }

    /**
     * Builds the selection of a list: a tap on a row picks the row's key (through the lookup),
     * when the predicate allows it.
     */
    class Builder<K : Any>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: TripsKeyProvider,
        private val lookup: ItemDetailsLookup<K>,
        private val predicate: SelectionPredicate<K>
    ) {
        private var storage: StorageStrategy<K>? = null

        fun withStorageStrategy(strategy: StorageStrategy<K>): Builder<K> = apply { storage = strategy }

        fun build(): TripSelection<K> {
            val selection = TripSelection<K>()
            val taps = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val key = lookup.getItemDetails(e)?.selectionKey ?: return false
                    return predicate.canSetStateForKey(key, true) && selection.select(key)
                }
            })
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    taps.onTouchEvent(e)
                    return false
                }
            })
            return selection
        }
    }

    /** Told when the picked keys change. */
    abstract class SelectionObserver<K> {
        open fun onSelectionChanged() {}
    }
}
