// The image binding adapter of the support form: shows the attachment bitmap, or the drawable shown when there is none.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageBinder {
    private ImageBinder() {
    }

    public static void setImage(ImageView view, Object image) {
        if (image instanceof Bitmap) {
            view.setImageBitmap((Bitmap) image);
        } else {
            view.setImageDrawable((Drawable) image);
        }
    }
}
