/*
 * Accumulates bytes in an in-memory buffer through write calls that each return the same writer,
 * so calls can be chained and finished with toByteArray. Multi-byte integers are written
 * big-endian, most significant byte first. Checked exceptions from encoding or array writes are
 * rethrown as unchecked RuntimeExceptions that keep the original message and cause.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ByteArrayWriter {
    public final ByteArrayOutputStream buffer;

    public ByteArrayWriter() {
        buffer = new ByteArrayOutputStream();
    }

    public static ByteArrayWriter create() {
        return new ByteArrayWriter();
    }

    public ByteArrayWriter writeBoolean(boolean bit) {
        buffer.write(bit ? (byte)1 : (byte)0);
        return this;
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public ByteArrayWriter writeEncoded(Encodable encodable) {
        try {
            buffer.write(encodable.getEncoded());
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteArrayWriter writeBytes(byte[] bytes) {
        try {
            buffer.write(bytes);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteArrayWriter writeAllBytes(byte[][] values) {
        try {
            for (byte[] array: values) {
                buffer.write(array);
            }
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Appends paddingValue, of which only the low 8 bits are written, until the total buffer size
     * reaches length. The target counts all bytes already in the buffer, not just those added by
     * this call, so an already long enough buffer gets nothing. E.g. size 5 and length 8 add 3
     * bytes.
     */
    public ByteArrayWriter padTo(int paddingValue, int length) {
        while (buffer.size() < length) {
            buffer.write(paddingValue);
        }
        return this;
    }

    public ByteArrayWriter writeShort(int value) {
        // Masking keeps only the low 16 bits, so 0x12345 becomes 0x2345 and is written as 0x23
        // then 0x45.
        value &= 0xffff;
        buffer.write((byte)(value >>> 8));
        buffer.write((byte)(value));
        return this;
    }

    public ByteArrayWriter writeInt(int value) {
        buffer.write((byte)(value >>> 24));
        buffer.write((byte)(value >>> 16));
        buffer.write((byte)(value >>> 8));
        buffer.write((byte)(value));
        return this;
    }

    public ByteArrayWriter writeLong(long value) {
        // High 32 bits go first, then the low 32, which keeps the whole long big-endian across
        // eight bytes.
        writeInt((int)(value >>> 32));
        writeInt((int)value);
        return this;
    }

}
