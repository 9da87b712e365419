// array copy helper (java.util.Arrays.copyOf)
package unnamed;

import java.util.Arrays;

public final class ArrayFactory {
    public static <T> T[] newArray(T[] original, int newLength) {
        // Pads with nulls when newLength is larger, and truncates when it is smaller.
        return Arrays.copyOf(original, newLength);
    }
}
