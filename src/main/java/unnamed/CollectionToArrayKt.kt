package unnamed

import java.util.Arrays

/**
 * One zero-length array is shared by every empty result.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * Returns an array containing all of the elements of [collection].
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    // size is only a starting capacity; the loop copes with the collection yielding more or fewer
    // elements.
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        // A non-zero size with an empty iterator still gives the empty array.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    // Exactly size elements: the array is returned without copying.
                    if (!iterator.hasNext()) return result
                    // growing the array
                    var newSize = (index * 3 + 1).ushr(1)
                    if (newSize <= index) {
                        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else {
                    // Fewer elements than size: trimmed to the count actually read.
                    if (!iterator.hasNext()) return Arrays.copyOf(result, index)
                }
            }
        }
    }
    return EMPTY_ARRAY
}

/**
 * Returns an array containing all of the elements of [collection], using the provided [array] as storage if possible.
 * If there is not enough room in [array], the function creates a new array of the same component type.
 */
fun toArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // Thrown even for an empty collection.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) return result
                    // growing the array
                    var newSize = (index * 3 + 1).ushr(1)
                    if (newSize <= index) {
                        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    // After growing, the result is no longer the caller's array.
                    result = Arrays.copyOf(result, newSize)
                } else {
                    if (!iterator.hasNext()) {
                        if (result === array) {
                            // Slots after the null are left as they were, as in
                            // Collection.toArray(T[]).
                            array[index] = null // null-terminate
                            return array
                        } else {
                            return Arrays.copyOf(result, index)
                        }
                    }
                }
            }
        }
    }
    // Empty collection: the first slot is nulled and the same array is returned.
    if (array.isNotEmpty())
        array[0] = null
    return array
}
