// Stands for BouncyCastle's ASN1Encodable as a certificate gives its signature parameters.
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

public interface CertificateChain extends ASN1Encodable {
}
