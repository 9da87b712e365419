// BouncyCastle's legacy Rainbow Layer under the name RainbowPrivateKey uses.
package unnamed;

import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;

public class RainbowLayer extends Layer {
    public RainbowLayer(byte vi, byte viNext, short[][][] coeffAlpha, short[][][] coeffBeta, short[][] coeffGamma, short[] coeffEta) {
        super(vi, viNext, coeffAlpha, coeffBeta, coeffGamma, coeffEta);
    }
}
