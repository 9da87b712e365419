/*
 * Supplies a disk cache factory rooted in a named subfolder of the context's cache directory, 250
 * MB by default.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ImageDiskCache extends DiskCacheFactory {
    private static final String CACHE_NAME = "image_manager_disk_cache";
    // 250 MB of cache.
    private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

    public ImageDiskCache(Context context) {
        this(context, CACHE_NAME, DEFAULT_DISK_CACHE_SIZE);
    }

    public ImageDiskCache(final Context context, final String diskCacheName, long diskCacheSize) {
        // The folder is resolved when getDirectory is called, not at construction; it returns null
        // without a cache dir and uses the cache dir itself when the name is null.
        super(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                File cacheDirectory = context.getCacheDir();
                if (cacheDirectory == null) {
                    return null;
                }
                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }
                return cacheDirectory;
            }
        }, diskCacheSize);
    }
}
