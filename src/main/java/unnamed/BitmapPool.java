/*
 * Implements the bitmap store without any pooling: put recycles the bitmap at once, and get and
 * getDirty both allocate a fresh bitmap, so trimMemory and clearMemory have nothing to release.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPool implements BitmapStore {
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
        // Do nothing.
    }

    @Override
    public void clearMemory() {
        // Do nothing.
    }
}
