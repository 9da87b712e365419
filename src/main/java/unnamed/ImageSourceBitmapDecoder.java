// Stands for Glide's com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder (final there), handing on to it.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;

/**
 * Exposes Glide's ImageDecoder-based bitmap decoder, which turns an ImageDecoder.Source into a
 * Glide Bitmap resource. ImageDecoder exists only from API 28.
 */
public final class ImageSourceBitmapDecoder {
    /**
     * Each instance creates its own decoder eagerly.
     */
    public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    /**
     * Width and height are the target size for Glide's downsampling. The call throws IOException
     * when the source cannot be decoded.
     */
    public Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        return decoder.decode(source, width, height, options);
    }
}
