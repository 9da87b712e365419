// Stands for Guava's com.google.common.io.ByteStreams.limit.
package unnamed;

import com.google.common.io.ByteStreams;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public LimitedInputStream(InputStream in, long limit) {
        // Reads go through Guava's limited view, which reports end of stream after limit bytes; a
        // negative limit throws.
        super(ByteStreams.limit(in, limit));
    }
}
