package unnamed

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

    fun addObserver(observer: SelectionObserver<K>) {
        observers.add(observer)
    }

    /** Told when the picked keys change. */
    abstract class SelectionObserver<K> {
        open fun onSelectionChanged() {}
    }
}
