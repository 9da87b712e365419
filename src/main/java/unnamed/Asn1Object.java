// BouncyCastle's ASN1Object as ByteStringField's dialect names it: an object that gives its ASN.1 form.
package unnamed;

public abstract class Asn1Object {
    public abstract Asn1Object asMessage();
}
