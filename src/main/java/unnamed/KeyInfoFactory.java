// BouncyCastle's pqc SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo under the name XmssPublicKey uses; hands on to it.
package unnamed;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;

public final class KeyInfoFactory {
    private KeyInfoFactory() {
    }

    public static KeyInfo create(XmssKeyParameters keyParameters) throws IOException {
        return new KeyInfo(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyParameters.params));
    }
}
