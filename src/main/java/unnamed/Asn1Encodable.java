// BouncyCastle's ASN1Encodable as the ASN.1 stream copies use it: anything that has a primitive
// encoding.
package unnamed;

public interface Asn1Encodable {
    Asn1Primitive toAsn1Primitive();
}
