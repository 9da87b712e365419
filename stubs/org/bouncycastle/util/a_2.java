// Stands for BouncyCastle's org.bouncycastle.util.Arrays under its shortened name (h = clone,
// d = areEqual, x = hashCode).
package org.bouncycastle.util;

public final class a_2 {
    public static byte[] h(byte[] data) {
        return Arrays.clone(data);
    }

    public static boolean d(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    public static int x(byte[] data) {
        return Arrays.hashCode(data);
    }
}
