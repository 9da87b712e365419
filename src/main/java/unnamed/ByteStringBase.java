// BouncyCastle's ASN1BitString: the bit string's bytes and the count of unused bits in its last
// byte, written by the subclass (ByteStringField).
package unnamed;

import java.io.IOException;

public abstract class ByteStringBase extends Asn1Object {
    public final byte[] data;
    public final int padBits;

    public ByteStringBase(byte[] data, int padBits) {
        if (data == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        if (padBits < 0 || padBits > 7 || (data.length == 0 && padBits != 0)) {
            throw new IllegalArgumentException("pad bits out of range");
        }
        this.data = data;
        this.padBits = padBits;
    }

    public abstract int computeSerializedSize() throws IOException;

    public abstract boolean isEmpty();

    public abstract void writeTo(Asn1OutputStream out, boolean withTag) throws IOException;
}
