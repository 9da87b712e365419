// BouncyCastle's DERTaggedObject: context tag [tagNo] around the object's encoding; explicit
// tagging keeps the inner tag, implicit tagging replaces it.
package unnamed;

import java.io.IOException;

public class ExplicitTaggedObject extends TaggedObject {
    public ExplicitTaggedObject(boolean explicit, int tagNo, Encodable obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        Response inner = obj.toResponse();
        // 128 marks a context-specific tag in ASN.1, and 160 adds the constructed bit to it.
        out.writeTagAndLength(withTag, isConstructed() ? 160 : 128, tagNo);
        if (explicit) {
            // Explicit tagging needs the wrapped encoding's length here, since that whole
            // encoding, its own tag included, follows.
            out.writeLength(inner.encodedLength());
        }
        // The inner tag is written only when tagging is explicit; implicit tagging leaves it out.
        inner.writeTo(out, explicit);
    }

    @Override
    public int encodedLength() throws IOException {
        int length = obj.toResponse().encodedLength();
        if (explicit) {
            return Asn1Lengths.tagLength(tagNo) + Asn1Lengths.lengthOfLength(length) + length;
        }
        // Implicit tagging drops one byte for the inner tag and adds this tag; e.g. a 5-byte inner
        // encoding with tag length 1 stays 5.
        return length - 1 + Asn1Lengths.tagLength(tagNo);
    }

    @Override
    public boolean isConstructed() {
        // Explicit wrapping is always constructed.
        return explicit || obj.toResponse().isConstructed();
    }
}
