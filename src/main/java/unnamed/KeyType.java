// Stands for BouncyCastle's ASN1ObjectIdentifier as the id of a certificate extension.
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class KeyType extends ASN1ObjectIdentifier {
    public KeyType(String identifier) {
        super(identifier);
    }
}
