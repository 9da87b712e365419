// BouncyCastle's ASN1EncodableVector: a growing list of elements for a set or sequence.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Asn1EncodableVector {
    public final List<Asn1Encodable> elements = new ArrayList<>();

    public void add(Asn1Encodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        elements.add(element);
    }

    public Asn1Encodable[] copyElements() {
        return elements.toArray(new Asn1Encodable[0]);
    }
}
