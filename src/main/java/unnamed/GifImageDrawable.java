// Stands for Glide's com.bumptech.glide.load.resource.gif.GifDrawable, under the name DrawableBytesTranscoder uses.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Subclass of Glide's GifDrawable with no behavior of its own: each constructor argument goes
 * unchanged to GifDrawable.
 */
public class GifImageDrawable extends GifDrawable {
    public GifImageDrawable(Context context, GifDecoder gifDecoder, Transformation<Bitmap> frameTransformation,
            int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        // GifDrawable shows firstFrame until the decoder supplies later frames, and applies
        // frameTransformation to each frame at the target width and height.
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }
}
