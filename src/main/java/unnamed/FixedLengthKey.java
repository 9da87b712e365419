package unnamed;

import java.util.Arrays;

public final class FixedLengthKey extends ByteArrayHolder {
   public final byte[] bytes;

   // The base class receives only the first 25 bytes
   public FixedLengthKey(byte[] bytes) {
      super(Arrays.copyOfRange(bytes, 0, 25));
      this.bytes = bytes;
   }

   @Override
   public final byte[] getBytes() {
      // Returns the full original array, not the 25-byte copy.
      return this.bytes;
   }
}
