// BouncyCastle's SubjectPublicKeyInfo under the name X509PublicKey (a copy of BC's qTESLA public key) uses; holds the real one.
package unnamed;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;

public final class PublicKeyInfo {
    public final SubjectPublicKeyInfo info;

    public PublicKeyInfo(SubjectPublicKeyInfo info) {
        this.info = info;
    }

    public static PublicKeyInfo getInstance(byte[] encoded) {
        return new PublicKeyInfo(SubjectPublicKeyInfo.getInstance(encoded));
    }

    public byte[] getEncoded() throws IOException {
        return info.getEncoded();
    }
}
