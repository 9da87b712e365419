// BouncyCastle's pqc PublicKeyFactory.createKey under the name XmssPublicKey uses; hands on to it.
package unnamed;

import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

import java.io.IOException;

public final class KeyFactoryUtil {
    private KeyFactoryUtil() {
    }

    public static XmssKeyParameters createKey(KeyInfo keyInfo) throws IOException {
        return new XmssKeyParameters((XMSSPublicKeyParameters) PublicKeyFactory.createKey(keyInfo.info));
    }
}
