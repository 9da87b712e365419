/*
 * Supplies the SHA-512 specifics on top of its base class: the 64-byte output size, the algorithm
 * name, the starting chaining values, and output of the final words in big-endian order.
 */
package unnamed;

import org.bouncycastle.util.Pack;

/**
 * SHA-512 message digest.
 */
public class Sha512Digest extends pg2 {

    @Override
    public int f() {
        // Output length in bytes: eight 64-bit words.
        return 64;
    }

    @Override
    public int c(
            byte[] out,
            int outOff) {
        // The words below are read only after this call returns.
        n();

        // Each word fills 8 big-endian bytes, so out[outOff] through out[outOff + 63] are written;
        // the array needs 64 bytes from outOff.
        Pack.longToBigEndian(e, out, outOff);
        Pack.longToBigEndian(f, out, outOff + 8);
        Pack.longToBigEndian(g, out, outOff + 16);
        Pack.longToBigEndian(h, out, outOff + 24);
        Pack.longToBigEndian(i, out, outOff + 32);
        Pack.longToBigEndian(j, out, outOff + 40);
        Pack.longToBigEndian(k, out, outOff + 48);
        Pack.longToBigEndian(l, out, outOff + 56);

        // Resetting after output lets the same instance start a new hash immediately.
        r();

        return 64;
    }

    /**
     * reset the chaining variables
     */
    @Override
    public void r() {
        // The base reset runs first, then the eight words get their starting values.
        super.r();

        /* SHA-512 initial hash value */
        e = 0x6a09e667f3bcc908L;
        f = 0xbb67ae8584caa73bL;
        g = 0x3c6ef372fe94f82bL;
        h = 0xa54ff53a5f1d36f1L;
        i = 0x510e527fade682d1L;
        j = 0x9b05688c2b3e6c1fL;
        k = 0x1f83d9abfb41bd6bL;
        l = 0x5be0cd19137e2179L;
    }

    @Override
    public String e() {
        return "SHA-512";
    }
}
