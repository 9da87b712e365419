/*
 * Builds an LRU disk cache capped at maxSize in a directory fetched from the provider at build
 * time, returning null when no directory is given or it cannot be created.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public class DiskCacheFactory implements DiskCache.Factory {

    public interface DirectoryProvider {
        File getDirectory();
    }

    public final DirectoryProvider directoryProvider;
    public final long maxSize;

    public DiskCacheFactory(final DirectoryProvider directoryProvider, final long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public DiskCache build() {
        File directory = directoryProvider.getDirectory();
        if (directory == null) {
            return null;
        }
        // mkdirs runs only when the path is not already a directory; a regular file already at
        // that path makes mkdirs fail, so build returns null.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        }

        return LruDiskCache.create(directory, maxSize);
    }
}
