// Stands for BouncyCastle's org.bouncycastle.util.Arrays (copy = clone).
package unnamed;

import org.bouncycastle.util.Arrays;

public final class ByteArrays {
    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }
}
