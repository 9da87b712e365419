// BouncyCastle's DERSequence: a SEQUENCE (tag 48) with a definite length.
package unnamed;

import java.io.IOException;

public class CompositeElement extends ConstructedSequence {
    public CompositeElement(ElementVector vector) {
        super(vector);
    }

    /**
     * Sums each element's full encoding after toPrimitive (tag, length and content); e.g. elements
     * of 3 and 5 bytes give 8.
     */
    public int contentLength() throws IOException {
        int length = 0;
        for (EncodableElement element : elements) {
            length += element.toPrimitive().encodedLength();
        }
        return length;
    }

    @Override
    public void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        // Passing withTag false lets an enclosing implicit tag stand in for 48; length and content
        // are written either way.
        if (withTag) {
            out.writeByte(48);
        }
        out.writeLength(contentLength());
        for (EncodableElement element : elements) {
            element.toPrimitive().writeTo(out, true);
        }
    }

    @Override
    public int encodedLength() throws IOException {
        int length = contentLength();
        // One tag byte, the length's own bytes, then the content: 8 content bytes give 1 +
        // lengthOfLength(8) + 8.
        return 1 + Asn1Lengths.lengthOfLength(length) + length;
    }
}
