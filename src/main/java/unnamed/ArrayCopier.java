/*
 * Copies a slice of a byte array, where end counts bytes after start.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayCopier implements ByteCopier {

    public ArrayCopier(Owner owner) {
    }

    @Override
    public final byte[] copyRange(byte[] data, int start, int end) {
        return Arrays.copyOfRange(data, start, end + start);
    }
}
