// Stands for Glide's com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher (final, so it is wrapped).
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;

public final class AssetFileDescriptorFetcher implements DataFetcher<AssetFileDescriptor> {
    /**
     * The wrapped Glide fetcher. Every method below passes straight through to it, so its loading,
     * cleanup and cancel behaviour apply unchanged.
     */
    public final AssetFileDescriptorLocalUriFetcher fetcher;

    public AssetFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
        fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super AssetFileDescriptor> callback) {
        // Glide calls loadData first and cleanup afterwards, whether the load succeeded or failed.
        // cancel can arrive from another thread while loading.
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        // Glide matches this class against its registry to pick decoders for the result.
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        // The source Glide reports for the loaded data and weighs when choosing what to cache.
        return fetcher.getDataSource();
    }
}
