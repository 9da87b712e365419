// BouncyCastle's SignatureAndHashAlgorithm under its shortened name: the same thing as
// SignatureParams (e = getSignature, b = getHash).
package unnamed;

import org.bouncycastle.tls.SignatureAndHashAlgorithm;

public class l04 extends SignatureParams {
    public l04(SignatureAndHashAlgorithm algorithm) {
        super(algorithm);
    }

    public short e() {
        return getSignature();
    }

    public short b() {
        return getHash();
    }
}
