// BouncyCastle's pqc PrivateKeyFactory.createKey under the name BouncyCastlePrivateKey uses; hands on to it.
package unnamed;

import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPrivateKeyParameters;

import java.io.IOException;

public final class KeyParameterFactory {
    private KeyParameterFactory() {
    }

    public static PrivateKeyParams createKey(PrivateKeyData keyInfo) throws IOException {
        return new PrivateKeyParams((QTESLAPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo.info));
    }
}
