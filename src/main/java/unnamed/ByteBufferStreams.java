// Stands for Glide's com.bumptech.glide.util.ByteBufferUtil.toStream.
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Turns a ByteBuffer into an InputStream through Glide's ByteBufferUtil, for code that reads
 * streams rather than buffers.
 */
public final class ByteBufferStreams {
    public static InputStream toStream(ByteBuffer buffer) {
        return ByteBufferUtil.toStream(buffer);
    }
}
