package unnamed

/** Which keys a selection may pick. */
fun interface SelectionPredicate<K> {
    fun canSetStateForKey(key: K, nextState: Boolean): Boolean
}

object SelectionPredicates {
    /** Any key may be picked. */
    @JvmStatic
    fun <K> any(): SelectionPredicate<K> = SelectionPredicate { _, _ -> true }
}
