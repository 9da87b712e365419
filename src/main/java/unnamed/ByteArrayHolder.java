// Holds a byte array (FixedLengthKey keeps the first 25 bytes here).
package unnamed;

public abstract class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract byte[] getBytes();
}
