// BouncyCastle's ASN1Primitive as the ASN.1 stream copies use it: an object that writes its own
// tag, length and contents to an Asn1OutputStream.
package unnamed;

import java.io.IOException;

public abstract class Asn1Primitive implements Asn1Encodable {
    public abstract void encode(Asn1OutputStream out, boolean withTag) throws IOException;

    public abstract int getEncodedLength() throws IOException;

    public abstract boolean isConstructed();

    @Override
    public Asn1Primitive toAsn1Primitive() {
        return this;
    }

    public Asn1Primitive toPrimitive() {
        return this;
    }

    public Asn1Primitive toDLObject() {
        return this;
    }
}
