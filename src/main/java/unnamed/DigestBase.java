// Stands for BouncyCastle's KeccakDigest (bitLength = fixedOutputLength, squeezeBits = squeeze).
package unnamed;

import org.bouncycastle.crypto.digests.KeccakDigest;

/**
 * Keccak digest that keeps the bit length it was built with in a public field and lets callers
 * squeeze output straight from the sponge state.
 */
public class DigestBase extends KeccakDigest {
    public final int bitLength;

    public DigestBase(int bitLength) {
        super(bitLength);
        this.bitLength = bitLength;
    }

    public void squeezeBits(byte[] output, int offset, long outputLength) {
        squeeze(output, offset, outputLength);
    }
}
