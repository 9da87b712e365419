/*
 * Static wrapper over ImageWriter.newInstance that passes the surface, maximum image count and
 * format through unchanged.
 */
package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterFactory {
    public static ImageWriter newWriter(Surface surface, int maxImages, int format) {
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
