/*
 * Reads a stream fully into one byte array. It fills a queue of chunks whose size doubles from
 * 8192, then copies them into an exactly sized result. It can also wrap a stream with a byte
 * limit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteStreams {
    static {
        new NullOutputStream();
    }

    static final int BUFFER_SIZE = 8192;

    public static byte[] readAllBytes(InputStream in) throws IOException {
        int cap = BUFFER_SIZE;
        Queue<byte[]> bufs = new ArrayDeque<>(20);
        int total = 0;
        // 2147483639 is Integer.MAX_VALUE minus 8, the largest result this method allows.
        while (total < 2147483639) {
            int want = Math.min(cap, 2147483639 - total);
            byte[] b = new byte[want];
            bufs.add(b);
            int got = 0;
            while (got < want) {
                int n = in.read(b, got, want - got);
                if (n == -1) {
                    // Example: a 20,000-byte stream fills an 8192-byte chunk, puts 11,808 bytes
                    // into a 16,384-byte chunk, then reaches the end and returns 20,000 bytes. An
                    // empty stream returns a zero-length array.
                    return concatChunks(bufs, total);
                }
                total += n;
                got += n;
            }
            // Doubles the chunk size, saturating at the int range
            long newCap = (long) cap << 1;
            cap = newCap > Integer.MAX_VALUE ? Integer.MAX_VALUE : newCap < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) newCap;
        }
        // At the limit one more byte is probed. If it exists the input cannot fit, and an
        // OutOfMemoryError is thrown.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(bufs, 2147483639);
    }

    public static InputStream limitStream(InputStream in, long totalCapacity) {
        return new LimitedInputStream(in, totalCapacity);
    }

    /**
     * Consumes chunks from the queue's head. Their lengths must add up to at least length, and the
     * last chunk copied may be only partly used.
     */
    public static byte[] concatChunks(Queue<byte[]> bufs, int length) {
        byte[] merged = new byte[length];
        int remaining = length;
        while (remaining > 0) {
            byte[] buf = bufs.remove();
            int size = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, merged, length - remaining, size);
            remaining -= size;
        }
        return merged;
    }
}
