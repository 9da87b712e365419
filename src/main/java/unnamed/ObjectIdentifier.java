// Stands for BouncyCastle's ASN1ObjectIdentifier (branch keeps this type).
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }

    @Override
    public ObjectIdentifier branch(String branchId) {
        return new ObjectIdentifier(getId() + "." + branchId);
    }
}
