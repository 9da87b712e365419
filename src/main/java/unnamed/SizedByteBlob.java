/*
 * Serializable pairing of an int version with a byte payload; getPayload returns ByteArrays.copy
 * of the payload rather than the field.
 */
package unnamed;

import java.io.Serializable;

/**
 * Holds a byte blob together with a version number.
 */
public final class SizedByteBlob implements Serializable {
    private static final long serialVersionUID = 1L;
    public final int version;
    public final byte[] payload;

    public SizedByteBlob(final int version, final byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    public int getVersion() {
        return version;
    }

    public byte[] getPayload() {
        return ByteArrays.copy(payload);
    }
}
