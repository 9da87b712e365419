// BouncyCastle's ASN1TaggedObject: an object under a context tag, explicit or implicit.
package unnamed;

public abstract class Asn1TaggedObject extends Asn1Primitive {
    public final boolean explicit;
    public final int tagNumber;
    public final Asn1Encodable object;

    public Asn1TaggedObject(boolean explicit, int tagNumber, Asn1Encodable object) {
        if (object == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        this.explicit = explicit;
        this.tagNumber = tagNumber;
        this.object = object;
    }
}
