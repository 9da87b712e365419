// BouncyCastle's ASN1EncodableVector in the element dialect: the same thing as Asn1EncodableVector.
package unnamed;

public class ElementVector extends Asn1EncodableVector {
    public ElementVector() {
    }

    public ElementVector(int initialCapacity) {
        ((java.util.ArrayList<Asn1Encodable>) elements).ensureCapacity(initialCapacity);
    }
}
