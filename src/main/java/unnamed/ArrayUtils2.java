// kotlin.collections.ArraysKt: getOrNull
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils2 {
    public static <T> T getOrNull(T[] array, int index) {
        // Gives null instead of throwing when the index is negative or past the end.
        return ArraysKt.getOrNull(array, index);
    }
}
