// Two BouncyCastle types under one name, each holding the real one: the attribute set of a PKCS#8 PrivateKeyInfo
// (ASN1Set) that BouncyCastlePrivateKey (a copy of BC's qTESLA private key) keeps, and the AlgorithmIdentifier
// that the Rainbow public key copy encodes with.
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class AlgorithmId {
    public final ASN1Set attributes;
    public final AlgorithmIdentifier identifier;

    public AlgorithmId(ASN1Set attributes) {
        this.attributes = attributes;
        this.identifier = null;
    }

    public AlgorithmId(ASN1ObjectIdentifier algorithm, ASN1Encodable parameters) {
        this.attributes = null;
        this.identifier = new AlgorithmIdentifier(algorithm, parameters);
    }
}
