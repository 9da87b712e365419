/*
 * ASN.1 application-specific object whose encoding writes its tag number and octets to an
 * Asn1OutputStream, picking the class byte by whether the object is constructed.
 */
package unnamed;

import java.io.IOException;

public class TaggedDerObject extends ApplicationSpecific {
    public TaggedDerObject(boolean explicit, int tagNo, byte[] value) {
        super(explicit, tagNo, value);
    }

    // Application-class tag: 96 when constructed, 64 when primitive
    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeTaggedBytes(withTag, isConstructed ? 96 : 64, tag, octets);
    }
}
