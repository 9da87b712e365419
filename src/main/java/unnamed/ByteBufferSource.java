package unnamed;

import java.nio.ByteBuffer;

// A resource whose bytes are held in a ByteBuffer (Glide's GifDrawable.getBuffer()), as ByteBufferDecoder reads it.
public interface ByteBufferSource {
    ByteBuffer getByteBuffer();
}
