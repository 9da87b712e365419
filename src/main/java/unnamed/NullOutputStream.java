// Stands for Guava's com.google.common.io.ByteStreams.nullOutputStream.
package unnamed;

import com.google.common.io.ByteStreams;

import java.io.FilterOutputStream;

/**
 * Discards every byte written, because the wrapped Guava stream ignores all writes.
 */
public final class NullOutputStream extends FilterOutputStream {
    public NullOutputStream() {
        super(ByteStreams.nullOutputStream());
    }
}
