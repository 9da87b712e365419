// BouncyCastle's QTESLAPrivateKeyParameters (final) under the name BouncyCastlePrivateKey uses: getType = getSecurityCategory, getKeyBytes = getSecret; holds the real one.
package unnamed;

import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPrivateKeyParameters;

public final class PrivateKeyParams {
    public final QTESLAPrivateKeyParameters params;

    public PrivateKeyParams(QTESLAPrivateKeyParameters params) {
        this.params = params;
    }

    public int getType() {
        return params.getSecurityCategory();
    }

    public byte[] getKeyBytes() {
        return params.getSecret();
    }
}
