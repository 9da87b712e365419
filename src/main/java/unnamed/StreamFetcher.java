// Stands for Glide's com.bumptech.glide.load.data.StreamLocalUriFetcher.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

/**
 * Glide's local-Uri stream fetcher under this name. It adds nothing, so opening, reading and
 * closing are Glide's own.
 */
public final class StreamFetcher extends StreamLocalUriFetcher {
    public StreamFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
