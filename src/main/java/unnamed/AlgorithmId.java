// The attribute set of a PKCS#8 PrivateKeyInfo (BouncyCastle's ASN1Set) under the name BouncyCastlePrivateKey (a copy of BC's qTESLA private key) keeps; holds the real one.
package unnamed;

import org.bouncycastle.asn1.ASN1Set;

public final class AlgorithmId {
    public final ASN1Set attributes;

    public AlgorithmId(ASN1Set attributes) {
        this.attributes = attributes;
    }
}
