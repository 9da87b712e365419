// BouncyCastle's PQCObjectIdentifiers under the name RainbowPrivateKey uses: rainbow is BC's OID.
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public final class PqcObjectIdentifiers {
    public static final ASN1ObjectIdentifier rainbow = PQCObjectIdentifiers.rainbow;

    private PqcObjectIdentifiers() {
    }
}
