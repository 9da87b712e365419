// BouncyCastle's KeyUtil under the name the Rainbow key copy uses: a key's DER SubjectPublicKeyInfo.
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;

public final class KeyEncoding {
    private KeyEncoding() {
    }

    /** Null when the key can't be encoded. */
    public static byte[] encodeSubjectPublicKeyInfo(AlgorithmId algorithm, ASN1Encodable key) {
        try {
            return new SubjectPublicKeyInfo(algorithm.identifier, key).getEncoded(ASN1Encoding.DER);
        } catch (IOException e) {
            return null;
        }
    }
}
