// Stands for Glide's com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;

/**
 * Adds nothing to Glide's fetcher, which opens the URI through the resolver as a file descriptor
 * when it loads.
 */
public final class ParcelFileDescriptorFetcher extends FileDescriptorLocalUriFetcher {
    public ParcelFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
