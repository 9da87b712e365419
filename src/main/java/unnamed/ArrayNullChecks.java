/*
 * Static helpers that reject null array elements by throwing NullPointerException naming the
 * offending index, then hand the checked array back to the caller.
 */
package unnamed;

public final class ArrayNullChecks {

    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    public static Object[] checkAllNotNull(Object... array) {
        return checkNotNullElements(array, array.length);
    }

    /**
     * Only indices below refValue are checked, so later elements go unchecked.
     */
    public static Object[] checkNotNullElements(Object[] array, int refValue) {
        for (int i = 0; i < refValue; i++) {
            checkElementNotNull(array[i], i);
        }
        return array;
    }

    public static <T> T[] copyOf(T[] original, int newLength) {
        return ArrayFactory.newArray(original, newLength);
    }


}
