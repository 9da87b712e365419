// BouncyCastle's pqc PrivateKeyInfoFactory.createPrivateKeyInfo under the name BouncyCastlePrivateKey uses; hands on to it.
package unnamed;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import java.io.IOException;

public final class PrivateKeyDataFactory {
    private PrivateKeyDataFactory() {
    }

    public static PrivateKeyData create(PrivateKeyParams keyParams, AlgorithmId attributes) throws IOException {
        return new PrivateKeyData(PrivateKeyInfoFactory.createPrivateKeyInfo(keyParams.params, attributes == null ? null : attributes.attributes));
    }
}
