// Stands for Guava's com.google.common.base.Preconditions (o = checkNotNull).
package unnamed;

import com.google.common.base.Preconditions;

public final class w63 {
    public static <T> T o(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
