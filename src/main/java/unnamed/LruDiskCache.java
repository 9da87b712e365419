// Stands for Glide's com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * Builds Glide's least-recently-used disk cache through DiskLruCacheWrapper.
 */
public final class LruDiskCache {
    /**
     * maxSize is the cache limit in bytes; the cache lives in directory.
     */
    public static DiskCache create(File directory, long maxSize) {
        return DiskLruCacheWrapper.create(directory, maxSize);
    }
}
