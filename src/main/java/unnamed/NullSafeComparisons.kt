package unnamed

object NullSafeComparisons {
    /**
     * Same as built in comparison * but accepts null parameters and nulls are "sorted" lower values
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = when {
        // Checking identity first also makes two nulls compare as 0, so nulls sort lowest.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }

    @JvmStatic
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
            kotlin.comparisons.naturalOrder()
}
