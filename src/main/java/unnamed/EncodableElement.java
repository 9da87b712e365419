// BouncyCastle's ASN1Encodable in the element dialect (RepeatedMessage, ByteSequenceWrapper):
// toPrimitive gives the primitive form.
package unnamed;

public interface EncodableElement extends Asn1Encodable {
    Primitive toPrimitive();

    @Override
    default Asn1Primitive toAsn1Primitive() {
        return toPrimitive();
    }
}
