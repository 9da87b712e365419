/*
 * Definite-length ASN.1 set that encodes its elements in stored order and caches their summed
 * content length. getContentLength and encode both fill cachedLength, and getEncodedLength builds
 * on it. The cache is filled once per instance and never cleared, so a later change to elements
 * would not be reflected.
 */
package unnamed;

import java.io.IOException;

public class DlSet extends Asn1Set {
    /**
     * -1 marks the length as not yet computed; every constructor sets it.
     */
    public int cachedLength;

    public DlSet() {
        this.cachedLength = -1;
    }

    public DlSet(Asn1EncodableVector vector) {
        super(vector);
        this.cachedLength = -1;
    }

    public DlSet(Asn1Encodable[] elements) {
        super(elements);
        this.cachedLength = -1;
    }

    public DlSet(Asn1Encodable[] elements, boolean doSort) {
        super(elements, doSort);
        this.cachedLength = -1;
    }

    /**
     * Casts whatever toPrimitive returns, so a set whose primitive form is not a DlSet raises
     * ClassCastException.
     */
    public static DlSet getInstance(Asn1Set set) {
        return (DlSet) set.toPrimitive();
    }

    /**
     * Sums each element's full encoded length after converting it to its primitive form; for
     * example, three elements of 4 bytes each give 12.
     */
    public final int getContentLength() throws IOException {
        if (this.cachedLength < 0) {
            int length = this.elements.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                i += this.elements[i2].toAsn1Primitive().toPrimitive().getEncodedLength();
            }
            this.cachedLength = i;
        }
        return this.cachedLength;
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        // withTag false lets an enclosing encoder write the tag itself; 49 is the tag byte written
        // here.
        if (withTag) {
            asn1OutputStream.writeByte(49);
        }
        Asn1OutputStream dlStream = asn1OutputStream;
        int length = this.elements.length;
        // On the first encode of a set with 16 or fewer elements, each element is converted once
        // and kept, so the length and the body come from the same conversions. Larger or
        // already-measured sets are converted again while writing.
        if (this.cachedLength < 0 && length <= 16) {
            Asn1Primitive[] primitives = new Asn1Primitive[length];
            int i = 0;
            int i2 = 0;
            while (i < length) {
                Asn1Primitive primitive = this.elements[i].toAsn1Primitive().toPrimitive();
                primitives[i] = primitive;
                i2 += primitive.getEncodedLength();
                i++;
            }
            this.cachedLength = i2;
            asn1OutputStream.writeLength(i2);
            for (int i3 = 0; i3 < length; i3++) {
                primitives[i3].encode(dlStream, true);
            }
            return;
        }
        asn1OutputStream.writeLength(getContentLength());
        for (int i4 = 0; i4 < length; i4++) {
            this.elements[i4].toAsn1Primitive().toPrimitive().encode(dlStream, true);
        }
    }

    @Override
    public int getEncodedLength() throws IOException {
        int contentLength = getContentLength();
        // One tag byte, the bytes needed to write the length, then the content; for 12 content
        // bytes that is 1 + lengthOfLength(12) + 12.
        return Asn1Lengths.lengthOfLength(contentLength) + 1 + contentLength;
    }

    @Override
    public Asn1Primitive toDLObject() {
        return this;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        return this;
    }
}
