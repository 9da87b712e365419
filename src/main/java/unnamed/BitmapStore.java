package unnamed;

import android.graphics.Bitmap;

// A pool of bitmaps to reuse (Glide's BitmapPool, the members BitmapPool implements).
public interface BitmapStore {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
