/*
 * Adapts a StreamUtil to OutputStream: close, flush and ranged writes go straight to the sink, and
 * single-byte writes reuse a one-byte buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class DelegatingOutputStream extends OutputStream {
    public byte[] singleByte = new byte[1];
    public StreamUtil sink;

    public DelegatingOutputStream(StreamUtil sink) {
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        this.sink.closeOutput();
    }

    @Override
    public void flush() throws IOException {
        this.sink.flushOutput();
    }

    @Override
    public void write(int b) throws IOException {
        // The cast keeps only the low eight bits, so write(0x1FF) sends 0xFF.
        this.singleByte[0] = (byte) b;
        write(this.singleByte, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.sink.writeOutput(buffer, offset, length);
    }
}
