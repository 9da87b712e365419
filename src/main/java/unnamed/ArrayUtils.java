// Stands for Glide's com.bumptech.glide.util.Preconditions, with java.util copy and rotate helpers.
package unnamed;

import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ArrayUtils {
    public static <T> T checkNotNull(T arg) {
        return Preconditions.checkNotNull(arg);
    }

    public static String checkNotEmpty(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static byte[] copyOf(byte[] data) {
        return Arrays.copyOf(data, data.length);
    }

    // A new list with the first `distance` items moved to the end.
    public static <T> List<T> rotate(List<T> list, int distance) {
        List<T> rotated = new ArrayList<>(list);
        Collections.rotate(rotated, -distance);
        return rotated;
    }
}
