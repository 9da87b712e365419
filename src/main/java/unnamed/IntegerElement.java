// BouncyCastle's ASN1Integer: an INTEGER (tag 2) in its shortest two's-complement bytes.
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Holds an ASN.1 INTEGER as the big-endian two's-complement bytes of one long value, written as a
 * primitive with tag 2 and a definite length.
 */
public class IntegerElement extends Response {
    public final byte[] bytes;

    public IntegerElement(long value) {
        // BigInteger.toByteArray gives the shortest two's-complement form, so 0 becomes one zero
        // byte and 128 becomes 0x00 0x80, which keeps the value positive.
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    @Override
    public void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeDefiniteBytes(withTag, 2, bytes);
    }

    @Override
    public int encodedLength() {
        // The length is one tag byte, then the bytes the length field itself needs, then the
        // content bytes.
        return 1 + Asn1Lengths.lengthOfLength(bytes.length) + bytes.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
