/*
 * SHAKE digest limited to 128 or 256 bits: squeeze can draw output repeatedly, while doFinal
 * squeezes the requested bytes and then resets for the next message.
 */
package unnamed;

/**
 * SHAKE extendable-output digest with a bit length of 128 or 256.
 */
public class ShakeDigest extends DigestBase implements ExtendableDigest
{
    /**
     * Runs before the superclass is built; for example, 224 throws IllegalArgumentException naming
     * that value.
     */
    public static int checkBitLength(final int bits) {
        switch (bits) {
            case 128:
            case 256: {
                return bits;
            }
            default: {
                throw new IllegalArgumentException("'bitLength' " + bits + " not supported for SHAKE");
            }
        }
    }

    public ShakeDigest(final int bits) {
        super(checkBitLength(bits));
    }

    @Override
    public String getAlgorithmName() {
        return "SHAKE" + super.bitLength;
    }

    @Override
    public int doFinal(final byte[] out, final int offset) {
        // Uses getDigestSize as the output length when no length is given.
        return this.doFinal(out, offset, this.getDigestSize());
    }

    @Override
    public int doFinal(final byte[] out, final int offset, final int length) {
        final int squeeze = this.squeeze(out, offset, length);
        this.reset();
        return squeeze;
    }

    public int squeeze(final byte[] out, final int offset, final int length) {
        if (!super.squeezing) {
            // The padding bits are absorbed only while squeezing is false.
            this.absorbBits(15, 4);
        }
        // Bytes become bits in long arithmetic, e.g. 32 bytes give 256 bits, so large lengths
        // cannot overflow an int.
        super.squeezeBits(out, offset, (long)length * 8L);
        return length;
    }
}
