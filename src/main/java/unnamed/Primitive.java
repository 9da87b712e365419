// BouncyCastle's ASN1Primitive in the element dialect: writeTo and encodedLength are encode and
// getEncodedLength of Asn1Primitive.
package unnamed;

import java.io.IOException;

public abstract class Primitive extends Asn1Primitive implements EncodableElement {
    public abstract void writeTo(Asn1OutputStream out, boolean withTag) throws IOException;

    public abstract int encodedLength() throws IOException;

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    @Override
    public int getEncodedLength() throws IOException {
        return encodedLength();
    }

    @Override
    public Primitive toPrimitive() {
        return this;
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        return this;
    }
}
