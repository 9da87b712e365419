// BouncyCastle's QTESLAPublicKeyParameters (final) under the name X509PublicKey uses: getAlgorithmId = getSecurityCategory, getKeyData = getPublicData; holds the real one.
package unnamed;

import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPublicKeyParameters;

public final class PublicKeyParameters {
    public final QTESLAPublicKeyParameters params;

    public PublicKeyParameters(QTESLAPublicKeyParameters params) {
        this.params = params;
    }

    public int getAlgorithmId() {
        return params.getSecurityCategory();
    }

    public byte[] getKeyData() {
        return params.getPublicData();
    }
}
