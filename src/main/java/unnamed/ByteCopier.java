// protobuf's ByteString.ByteArrayCopier: copies a range of a byte array (ArrayCopier takes the
// start and the length).
package unnamed;

public interface ByteCopier {
    byte[] copyRange(byte[] data, int start, int length);
}
