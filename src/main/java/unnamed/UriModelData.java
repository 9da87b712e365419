// Stands for Glide's com.bumptech.glide.signature.ObjectKey.
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

/**
 * Glide cache key that wraps an ObjectKey: disk-cache hashing, equals and hashCode all go to the
 * wrapped key, so two instances built from equal objects act as one key in Glide's caches.
 */
public final class UriModelData implements Key {
    public final ObjectKey key;

    public UriModelData(Object object) {
        key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriModelData && key.equals(((UriModelData) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
