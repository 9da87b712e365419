// The image binding adapters of the segment card and the chat row: load the image at the URL into the view.
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageBindings {
    private ImageBindings() {
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }
}
