// BouncyCastle's ASN1Sequence: a constructed SEQUENCE of elements, written by the subclass
// (definite length in CompositeElement, indefinite in RepeatedMessage).
package unnamed;

import java.util.Arrays;

public abstract class ConstructedSequence extends Response {
    public final EncodableElement[] elements;

    public ConstructedSequence() {
        this.elements = new EncodableElement[0];
    }

    public ConstructedSequence(EncodableElement element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.elements = new EncodableElement[] {element};
    }

    public ConstructedSequence(ElementVector vector) {
        Asn1Encodable[] copy = vector.copyElements();
        this.elements = Arrays.copyOf(copy, copy.length, EncodableElement[].class);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }
}
