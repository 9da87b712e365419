// BouncyCastle's DEROctetString: an OCTET STRING (tag 4).
package unnamed;

import java.io.IOException;

public class OctetStringElement extends Response {
    public final byte[] octets;

    public OctetStringElement(byte[] octets) {
        // Null is refused here, so writeTo and encodedLength can read octets without checking.
        if (octets == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.octets = octets;
    }

    @Override
    public void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        // Tag 4 marks an OCTET STRING. The content is written as primitive bytes, which matches
        // isConstructed returning false.
        out.writeDefiniteBytes(withTag, 4, octets);
    }

    @Override
    public int encodedLength() {
        // Counts the tag byte, then the length field as sized by Asn1Lengths, then the content
        // bytes.
        return 1 + Asn1Lengths.lengthOfLength(octets.length) + octets.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
