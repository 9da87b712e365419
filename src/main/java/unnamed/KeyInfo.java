// BouncyCastle's SubjectPublicKeyInfo under the name XmssPublicKey uses; holds the real one.
package unnamed;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;

public final class KeyInfo {
    public final SubjectPublicKeyInfo info;

    public KeyInfo(SubjectPublicKeyInfo info) {
        this.info = info;
    }

    public static KeyInfo getInstance(byte[] encoded) {
        return new KeyInfo(SubjectPublicKeyInfo.getInstance(encoded));
    }

    public byte[] getEncoded() throws IOException {
        return info.getEncoded();
    }
}
