/*
 * Decodes an InputStream into a Bitmap by buffering it and handing an ImageDecoder source to a
 * shared ImageSourceBitmapDecoder.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link ResourceDecoder} that converts {@link java.io.InputStream}s to {@link android.graphics.Bitmap} using
 * {@link #decoder}.
 */
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

  public final ImageSourceBitmapDecoder decoder = new ImageSourceBitmapDecoder();

  @Override
  public Resource<Bitmap> decode(InputStream source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
    // Reads the whole stream into a ByteBuffer first, so the stream is consumed in full; width,
    // height and options pass through unchanged.
    ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
    return decoder.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(InputStream source, com.bumptech.glide.load.Options options) {
    // Accepts every stream regardless of content.
    return true;
  }
}
