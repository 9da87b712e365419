// BouncyCastle's ASN1ApplicationSpecific: contents octets under an application-class tag,
// constructed or primitive; the subclass writes them (TaggedDerObject).
package unnamed;

import java.io.IOException;

/**
 * The contents octets and tag are fixed at construction; getEncodedLength and isConstructed both
 * rely on them.
 */
public abstract class ApplicationSpecific extends Asn1Primitive {
    public final boolean isConstructed;
    public final int tag;
    public final byte[] octets;

    public ApplicationSpecific(boolean isConstructed, int tag, byte[] octets) {
        this.isConstructed = isConstructed;
        this.tag = tag;
        // The array is cloned, so later changes to the caller's array cannot alter the stored
        // contents or the length reported below.
        this.octets = octets.clone();
    }

    public abstract void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException;

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // Only delegates, so the subclass's encodeTo alone decides how the identifier, length and
        // contents are written.
        encodeTo(out, withTag);
    }

    @Override
    public int getEncodedLength() {
        // Identifier, length and content sizes summed. For example, tag 5 with 200 octets gives 1
        // + 2 + 200 = 203 bytes.
        return Asn1Lengths.tagLength(tag) + Asn1Lengths.lengthOfLength(octets.length) + octets.length;
    }

    @Override
    public boolean isConstructed() {
        return isConstructed;
    }
}
