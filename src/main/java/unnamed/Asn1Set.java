// BouncyCastle's ASN1Set: a constructed SET of elements, optionally sorted by their encodings
// (as DER wants).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class Asn1Set extends Asn1Primitive {
    public final Asn1Encodable[] elements;

    public Asn1Set() {
        // An empty set, with nothing to sort.
        this.elements = new Asn1Encodable[0];
    }

    public Asn1Set(Asn1EncodableVector vector) {
        // Elements from a vector keep their insertion order and are never sorted, unlike the array
        // constructor.
        this.elements = vector.copyElements();
    }

    public Asn1Set(Asn1Encodable[] elements) {
        // An array given alone is sorted; use the two-argument form to keep the given order.
        this(elements, true);
    }

    public Asn1Set(Asn1Encodable[] elements, boolean doSort) {
        // Cloned before sorting, so the caller's array keeps its own order.
        Asn1Encodable[] copy = elements.clone();
        if (doSort && copy.length > 1) {
            // Sorted by their encodings, compared as unsigned bytes.
            Arrays.sort(copy, (a, b) -> Arrays.compareUnsigned(encodingOf(a), encodingOf(b)));
        }
        this.elements = copy;
    }

    public static byte[] encodingOf(Asn1Encodable element) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole encoding DlOutputStream writes, identifier included, is the key the
            // constructor's comparator compares.
            new DlOutputStream(bytes).writeEncodable(element);
            return bytes.toByteArray();
        } catch (IOException e) {
            // Rethrown unchecked so this method can be called inside the sort comparator lambda.
            throw new IllegalStateException("cannot encode set element", e);
        }
    }

    @Override
    public boolean isConstructed() {
        // A SET is constructed whatever its elements are.
        return true;
    }
}
