package unnamed;

import java.nio.charset.Charset;

/**
 * Implementation of ByteString based on a literal byte array.
 */
public class ArrayByteString extends AbstractByteString {
    /**
     * The array of bytes that this object wraps.
     */
    public final byte bytes[];

    /**
     * Creates an object to wrap an array of bytes.  This does not
     * make a copy of the array, so subsequent changes to {@code bytes}
     * will also show up here.
     *
     * @param bytes - the array being wrapped.
     * @throws NullPointerException if {@code bytes} is null.
     */
    public ArrayByteString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        int length = ByteString.checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return new BoundedByteString(bytes, getOffset() + beginIndex, length);
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    /**
     * Returns the offset of the first element of {@link #bytes} involved in this
     * string.
     *
     * @return the array index of the start of {@link #bytes} that
     * is represented by this object.
     */
    public int getOffset() {
        return 0;
    }

    /**
     * Copies {@code numberToCopy} bytes of the array, from {@code sourceOffset}, into a buffer at
     * {@code targetOffset}.
     *
     * @param target       buffer to copy into
     * @param sourceOffset offset within these bytes
     * @param targetOffset offset within the buffer
     * @param numberToCopy number of bytes to copy
     */
    @Override
    public void copyTo(
            byte[] target,
            int sourceOffset,
            int targetOffset,
            int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final void writeTo(ByteOutput output)
            throws CodedOutput.WriteException {
        output.write(bytes, getOffset(), size());
    }

    @Override
    public final String asString(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        int ofs = getOffset();
        return Utf8.isValid(bytes, ofs, ofs + size());
    }

    @Override
    public final int partialHash(int partialHash, int offset, int length) {
        return ByteHashing.updateHash(partialHash, bytes, getOffset() + offset, length);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) o).size()) {
            return false;
        } else if (size() == 0) {
            return true;
        }

        if (o instanceof ArrayByteString) {
            ArrayByteString other = (ArrayByteString) o;
            int thisHash = cachedHashCode();
            int thatHash = other.cachedHashCode();

            // If the precomputed hashcodes are both present and distinct,
            // return 'false'.
            if ((thisHash != 0)
                    && (thatHash != 0)
                    && (thisHash != thatHash)) {
                return false;
            }

            return equalsRange(other, 0, size());
        }

        // The last case - o is a general ByteString - defers to o.equals()
        // for the full test.
        return o.equals(this);
    }

    /**
     * Base case check for equals: compares the first {@code length} bytes of this string with
     * {@code length} bytes of the other, from {@code offset}.
     *
     * @param other the other byte string to compare to.
     * @return whether the two are equal.
     */
    @Override
    public final boolean equalsRange(ByteString other, int offset, int length) {
        if (length > size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException(
                    "Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }

        int thisOfs = getOffset();
        int thisLimit = thisOfs + length;

        byte[] thisArray = bytes;
        // Optimize for the case of another array-backed string.
        if (other instanceof ArrayByteString) {
            ArrayByteString otherActual = (ArrayByteString) other;
            byte[] otherArray = otherActual.bytes;

            for (int thisIndex = thisOfs, otherIndex = otherActual.getOffset() + offset;
                    thisIndex < thisLimit; ++thisIndex, ++otherIndex) {
                if (thisArray[thisIndex] != otherArray[otherIndex]) {
                    return false;
                }
            }
        } else {
            return other.substring(offset, offset + length).equals(
                    substring(0, length));
        }
        return true;
    }
}
