/*
 * Converts a drawable resource to bytes by picking a delegate transcoder from the drawable's
 * runtime type. A BitmapDrawable's bitmap is rewrapped with the pool and sent to bitmapTranscoder,
 * a GifImageDrawable goes to gifTranscoder, and any other drawable yields null.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesTranscoder implements Transcoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final Transcoder<Bitmap, byte[]> bitmapTranscoder;
    public final Transcoder<GifImageDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool, Transcoder<Bitmap, byte[]> bitmapTranscoder, Transcoder<GifImageDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new resource backed by bitmapPool, so the bitmap
            // transcoder receives a Resource<Bitmap>.
            return this.bitmapTranscoder.transcode(BitmapResourceFactory.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifImageDrawable) {
            // The incoming resource is reused as it is rather than rewrapped, and toGifResource
            // only changes its static type.
            return this.gifTranscoder.transcode(toGifResource(resource), options);
        }
        return null;
    }

    // Only called after the wrapped drawable has been checked to be a GIF drawable.
    public static Resource<GifImageDrawable> toGifResource(Resource<Drawable> resource) {
        return (Resource<GifImageDrawable>) (Resource) resource;
    }
}
