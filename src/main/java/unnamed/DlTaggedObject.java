/*
 * Tagged ASN.1 wrapper encoded in definite-length form. The wrapped object is converted with
 * toDLObject before its length or bytes are used; explicit tagging nests the whole inner encoding,
 * while implicit tagging drops the inner tag.
 */
package unnamed;

import java.io.IOException;

public class DlTaggedObject extends Asn1TaggedObject {
    public DlTaggedObject(boolean explicit, int tagNumber, Asn1Encodable object) {
        super(explicit, tagNumber, object);
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        Asn1Primitive primitive = this.object.toAsn1Primitive().toDLObject();
        // 160 is used when tagging is explicit or the inner value is constructed, and 128 only for
        // an implicit tag over a primitive value.
        int i = 160;
        if (!this.explicit && !primitive.isConstructed()) {
            i = 128;
        }
        asn1OutputStream.writeTagAndLength(withTag, i, this.tagNumber);
        if (this.explicit) {
            asn1OutputStream.writeLength(primitive.getEncodedLength());
        }
        // Passing explicit as withTag keeps the inner tag only for explicit tagging.
        asn1OutputStream.toDlStream().writeObjectImpl(primitive, this.explicit);
    }

    @Override
    public int getEncodedLength() throws IOException {
        int r = this.object.toAsn1Primitive().toDLObject().getEncodedLength();
        if (this.explicit) {
            return Asn1Lengths.tagLength(this.tagNumber) + Asn1Lengths.lengthOfLength(r) + r;
        }
        // For implicit tagging the size is the inner encoding minus its one tag byte, plus this
        // tag. An inner length of 5 gives 4 + tagLength(tagNumber).
        return (r - 1) + Asn1Lengths.tagLength(this.tagNumber);
    }

    @Override
    public Asn1Primitive toDLObject() {
        return this;
    }

    @Override
    public boolean isConstructed() {
        return this.explicit || this.object.toAsn1Primitive().toDLObject().isConstructed();
    }
}
