// BouncyCastle's pqc SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo under the name X509PublicKey uses; hands on to it.
package unnamed;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;

public final class PublicKeyInfoFactory {
    private PublicKeyInfoFactory() {
    }

    public static PublicKeyInfo create(PublicKeyParameters keyParameters) throws IOException {
        return new PublicKeyInfo(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyParameters.params));
    }
}
