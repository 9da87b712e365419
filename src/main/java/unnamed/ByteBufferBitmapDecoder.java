/*
 * Adapts a Glide Downsampler to ByteBuffer sources: decode wraps the buffer as an InputStream
 * through ByteBufferStreams and lets the downsampler decode it, while handles asks the downsampler
 * directly whether it accepts the buffer.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public class ByteBufferBitmapDecoder implements DataDecoder<ByteBuffer, Bitmap> {
    public final Downsampler decoder;

    public ByteBufferBitmapDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height,
                                          Options options)
            throws IOException {
        final InputStream is = ByteBufferStreams.toStream(source);
        // Width and height pass through unchanged as the requested target size for the
        // downsampler.
        return decoder.decode(is, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return decoder.handles(source);
    }
}
