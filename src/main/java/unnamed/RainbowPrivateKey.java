/*
 * Rainbow private key holding two matrix-and-vector pairs, the vinegar indices and the per-layer
 * data. getEncoded serialises all of it as a PKCS#8 PrivateKeyInfo. equals and hashCode cover the
 * same fields, so equal keys hash alike.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class RainbowPrivateKey implements PrivateKey {
    private static final long serialVersionUID = 1;
    public short[][] matrices1;
    public short[] vectors1;
    public short[][] matrices2;
    public short[] vectors2;
    public int[] vinegarIndices;
    public RainbowLayer[] layers;

    public RainbowPrivateKey(RainbowPrivateKeySpec spec) {
        this(spec.getMatrices1(), spec.getVectors1(), spec.getMatrices2(), spec.getVectors2(), spec.getVinegarIndices(), spec.getLayers());
    }

    public RainbowPrivateKey(short[][] sArr, short[] sArr2, short[][] sArr3, short[] sArr4, int[] iArr, RainbowLayer[] layerArr) {
        this.matrices1 = sArr;
        this.vectors1 = sArr2;
        this.matrices2 = sArr3;
        this.vectors2 = sArr4;
        this.vinegarIndices = iArr;
        this.layers = layerArr;
    }

    /**
     * The getters return the stored arrays themselves, so a caller that writes into them changes
     * this key.
     */
    public short[] getVectors1() {
        return this.vectors1;
    }

    public short[] getVectors2() {
        return this.vectors2;
    }

    public short[][] getMatrices1() {
        return this.matrices1;
    }

    public short[][] getMatrices2() {
        return this.matrices2;
    }

    public RainbowLayer[] getLayers() {
        return this.layers;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RainbowPrivateKey)) {
            return false;
        }
        RainbowPrivateKey rainbowPrivateKey = (RainbowPrivateKey) obj;
        // The array fields are compared first. The layer count must then match before any layer is
        // compared.
        boolean equals2D = ArrayConverter.equals2D(this.matrices1, rainbowPrivateKey.getMatrices1()) && ArrayConverter.equals2D(this.matrices2, rainbowPrivateKey.getMatrices2()) && ArrayConverter.equals1D(this.vectors1, rainbowPrivateKey.getVectors1()) && ArrayConverter.equals1D(this.vectors2, rainbowPrivateKey.getVectors2()) && Arrays.equals(this.vinegarIndices, rainbowPrivateKey.getVinegarIndices());
        if (this.layers.length != rainbowPrivateKey.getLayers().length) {
            return false;
        }
        // Every layer is compared even after a mismatch, and the result is false if any comparison
        // failed.
        for (int length = this.layers.length - 1; length >= 0; length--) {
            equals2D &= this.layers[length].equals(rainbowPrivateKey.getLayers()[length]);
        }
        return equals2D;
    }

    public int[] getVinegarIndices() {
        return this.vinegarIndices;
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public byte[] getEncoded() {
        RainbowKeyStructure keyStructure = new RainbowKeyStructure(this.matrices1, this.vectors1, this.matrices2, this.vectors2, this.vinegarIndices, this.layers);
        byte[] bArr = null;
        try {
            // The algorithm identifier is the Rainbow object identifier with a DER NULL parameter.
            // An IOException while encoding yields null instead of bytes.
            return new PrivateKeyInfo(new AlgorithmIdentifier(PqcObjectIdentifiers.rainbow, DerNull.INSTANCE), keyStructure).getEncoded();
        } catch (IOException unused) {
            return bArr;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        // Starts from the layer count and folds in each array's hash, multiplying by 37 before
        // each addition. For example, with 2 layers the running value begins as 2 * 37 plus the
        // hash of matrices1.
        int hash = (((((((((this.layers.length * 37) + org.bouncycastle.util.Arrays.hashCode(this.matrices1)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.vectors1)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.matrices2)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.vectors2)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.vinegarIndices);
        for (int i = this.layers.length - 1; i >= 0; i--) {
            // Layers are folded from last to first, so their order affects the hash.
            hash = hash * 37 + this.layers[i].hashCode();
        }
        return hash;
    }
}
