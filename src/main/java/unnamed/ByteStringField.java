/*
 * Wraps bytes and a pad-bits count as a non-empty ASN.1 primitive that sizes and writes itself.
 */
package unnamed;

import java.io.IOException;

public class ByteStringField extends ByteStringBase
{
	public ByteStringField(final byte[] array, final int n) {
		super(array, n);
	}
	
	@Override
	public Asn1Object asMessage() {
		return this;
	}
	
	@Override
	public int computeSerializedSize() {
		// One tag byte, then the length field, then content made of one pad-bits byte plus the
		// data.
		return Asn1Lengths.encodedLengthSize(this.data.length + 1) + 1 + this.data.length + 1;
	}
	
	@Override
	public boolean isEmpty() {
		return false;
	}
	
	@Override
	public void writeTo(final Asn1OutputStream asn1OutputStream, final boolean b) throws IOException {
		asn1OutputStream.writePrimitive(b, 3, (byte) this.padBits, this.data);
	}
}
