// BouncyCastle's RainbowPrivateKeySpec (dropped from served bcprov) under the name RainbowPrivateKey takes: a KeySpec holding the private key's arrays and layers.
package unnamed;

import java.security.spec.KeySpec;

/**
 * Carries the parts of a Rainbow private key as a KeySpec: two matrix and vector pairs, the
 * vinegar indices and the layers.
 */
public class RainbowPrivateKeySpec implements KeySpec {
    private final short[][] matrices1;
    private final short[] vectors1;
    private final short[][] matrices2;
    private final short[] vectors2;
    private final int[] vinegarIndices;
    private final RainbowLayer[] layers;

    /**
     * Stores each argument as given, without copying it or checking for null or matching sizes.
     * The getters return these same arrays, so a change made through one reference shows through
     * every other.
     */
    public RainbowPrivateKeySpec(short[][] matrices1, short[] vectors1, short[][] matrices2, short[] vectors2, int[] vinegarIndices, RainbowLayer[] layers) {
        this.matrices1 = matrices1;
        this.vectors1 = vectors1;
        this.matrices2 = matrices2;
        this.vectors2 = vectors2;
        this.vinegarIndices = vinegarIndices;
        this.layers = layers;
    }

    public short[][] getMatrices1() {
        return matrices1;
    }

    public short[] getVectors1() {
        return vectors1;
    }

    public short[][] getMatrices2() {
        return matrices2;
    }

    public short[] getVectors2() {
        return vectors2;
    }

    public int[] getVinegarIndices() {
        return vinegarIndices;
    }

    public RainbowLayer[] getLayers() {
        return layers;
    }
}
