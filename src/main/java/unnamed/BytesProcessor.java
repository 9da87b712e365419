/*
 * Contract for turning a range of a byte buffer into new bytes.
 */
package unnamed;

public interface BytesProcessor {
  byte[] transform(byte[] buffer, int offset, int len);
}
