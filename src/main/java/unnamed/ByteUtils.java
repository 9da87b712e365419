// Stands for BouncyCastle's org.bouncycastle.util.Pack (putInt = intToBigEndian).
package unnamed;

import org.bouncycastle.util.Pack;

public final class ByteUtils {
    public static void putInt(int value, byte[] bytes, int offset) {
        Pack.intToBigEndian(value, bytes, offset);
    }
}
