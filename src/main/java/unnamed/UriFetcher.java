// Stands for Glide's com.bumptech.glide.load.data.LocalUriFetcher.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

/**
 * Base for Glide fetchers reading a local content Uri through the given ContentResolver;
 * subclasses define opening and closing.
 */
public abstract class UriFetcher<T> extends LocalUriFetcher<T> {
    public UriFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }
}
