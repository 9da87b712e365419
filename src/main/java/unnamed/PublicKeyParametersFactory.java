// BouncyCastle's pqc PublicKeyFactory.createKey under the name X509PublicKey uses; hands on to it.
package unnamed;

import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPublicKeyParameters;

import java.io.IOException;

public final class PublicKeyParametersFactory {
    private PublicKeyParametersFactory() {
    }

    public static PublicKeyParameters createKey(PublicKeyInfo keyInfo) throws IOException {
        return new PublicKeyParameters((QTESLAPublicKeyParameters) PublicKeyFactory.createKey(keyInfo.info));
    }
}
