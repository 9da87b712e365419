package unnamed;

import java.io.IOException;

/**
 * SEQUENCE written with indefinite length, so elements are streamed without a length prefix.
 */
public class RepeatedMessage extends ConstructedSequence {

    public RepeatedMessage() {
    }

    public RepeatedMessage(EncodableElement element) {
        super(element);
    }

    public RepeatedMessage(ElementVector vector) {
        super(vector);
    }

    @Override
    public void writeTo(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        // 48 is the constructed SEQUENCE tag; the body is written with indefinite length
        asn1OutputStream.writeIndefiniteArray(withTag, 48, elements);
    }

    @Override
    public int encodedLength() throws IOException {
        // Two elements of 5 and 3 bytes give 2 + 8 + 2 = 12.
        int len = 0;
        for (EncodableElement o : elements) {
            len += o.toPrimitive().encodedLength();
        }
        // tag and indefinite-length marker, plus the two end-of-contents bytes
        return 2 + len + 2;
    }
}
