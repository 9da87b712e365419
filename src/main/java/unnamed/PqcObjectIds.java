// BouncyCastle's PQCObjectIdentifiers under the name the Rainbow key copy uses: its object identifiers are BC's.
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public final class PqcObjectIds {
    public static final ASN1ObjectIdentifier rainbow = PQCObjectIdentifiers.rainbow;

    private PqcObjectIds() {
    }
}
