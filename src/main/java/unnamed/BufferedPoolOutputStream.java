package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.OutputStream;

/**
 * An {@code OutputStream} that writes buffered data to be consumed by another OutputStream
 * Differences with BufferedOutputStream: This is not Thread-safe
 */
public final class BufferedPoolOutputStream extends OutputStream {
    /**
     * The output stream that the buffer decorates.
     */
    public final OutputStream out;

    /**
     * Buffer Pool
     */
    public ArrayPool bufferPool;

    /**
     * The internal buffer where data is stored.
     */
    public byte[] buf;


    /**
     * The number of valid bytes in the buffer.
     */
    public int count;

    /**
     * Creates a new buffered output stream to write data to the specified
     * underlying output stream.
     *
     * @param out the underlying output stream.
     */
    public BufferedPoolOutputStream(OutputStream out, ArrayPool bufferPool) {
        // Requests a 64 KiB (65536-byte) buffer from the pool.
        this(out, bufferPool, 65536);
    }

    /**
     * Creates a new buffered output stream to write data to the specified
     * underlying output stream.
     *
     * @param out  the underlying output stream.
     * @param size the buffer size.
     */
    public BufferedPoolOutputStream(OutputStream out, ArrayPool bufferPool, int size) {
        this.out = out;
        this.bufferPool = bufferPool;
        // The rest of the class uses buf.length, not size, so any length the pool returns works.
        this.buf = bufferPool.get(size, byte[].class);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        int totalWritten = 0;

        do {
            final int remainingLen = len - totalWritten;
            final int offset = off + totalWritten;
            // With an empty buffer, a chunk at least as large as the buffer skips copying: with
            // count 0, a 65536-byte buffer and 100000 bytes, everything goes straight to out.
            if (count == 0 && remainingLen >= buf.length) {
                out.write(b, offset, remainingLen);
                return;
            }

            // Fills the buffer and flushes it each time it is full, until all len bytes are taken.
            // A len of 0 copies nothing.
            final int bytesToWrite = Math.min(remainingLen, buf.length - count);
            System.arraycopy(b, offset, buf, count, bytesToWrite);
            count += bytesToWrite;
            totalWritten += bytesToWrite;
            flushIfFull();
        } while (totalWritten < len);
    }

    /**
     * Flush internal buffer
     */
    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buf, 0, count);
            count = 0;
        }
    }

    public final void flushIfFull() throws IOException {
        if (count == buf.length) {
            flushBuffer();
        }
    }

    /**
     * Clears buf, so the array goes back to the pool at most once.
     */
    public final void releaseBuffer() {
        if (buf != null) {
            bufferPool.put(buf);
            buf = null;
        }
    }

    @Override
    public void write(int b) throws IOException {
        // No bounds check is needed: every write flushes a full buffer, so count stays below
        // buf.length between calls.
        buf[count++] = (byte) b;
        flushIfFull();
    }

    /**
     * Flushes this buffered output stream. This forces any buffered
     * output bytes to be written out to the underlying output stream.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    @Override
    public void close() throws IOException {
        // out is closed even if flushing fails. The buffer returns to the pool only after both
        // calls succeed.
        try {
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }
}
