// BouncyCastle's org.bouncycastle.util.Pack under its shortened name (h = longToBigEndian).
package unnamed;

import org.bouncycastle.util.Pack;

public final class b33 {
    public static void h(long value, byte[] bytes, int offset) {
        Pack.longToBigEndian(value, bytes, offset);
    }
}
