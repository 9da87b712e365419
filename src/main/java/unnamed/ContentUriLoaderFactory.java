/*
 * Glide model loader that accepts Uris with file, android.resource or content schemes and hands
 * each load to a fetcher built for the requested data type. Each of the three nested factories
 * holds a ContentResolver and plays two roles: as the Glide ModelLoaderFactory it constructs this
 * loader with itself as opener, and as the UriDataFetcherFactory it is called back from
 * buildLoadData. The resulting fetcher reads a stream, an asset descriptor or a parcel descriptor
 * through that resolver.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A model loader for {@link InputStream}s, {@link AssetFileDescriptor}s or {@link
 * ParcelFileDescriptor}s from file, android resource and content Uris.
 *
 * @param <Data> The type of data this loader can load (one of either {@link InputStream}, {@link
 *     AssetFileDescriptor} or {@link ParcelFileDescriptor}).
 */
public class ContentUriLoaderFactory<Data> implements ModelLoader<Uri, Data> {
  /**
   * Only these three schemes are accepted; the set is unmodifiable, so it cannot be widened at run
   * time.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));
  /**
   * Builds the type-specific fetcher; set to the nested factory that created this loader.
   */
  public final UriDataFetcherFactory<Data> opener;

  public ContentUriLoaderFactory(UriDataFetcherFactory<Data> opener) {
    this.opener = opener;
  }

  @Override
  public boolean handles(Uri url) {
    // A Uri without a scheme gives null from getScheme, which the set does not contain, so it is
    // rejected; a Uri with scheme "http" likewise returns false.
    return SUPPORTED_SCHEMES.contains(url.getScheme());
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
    // The key wraps the Uri in UriModelData and the fetcher comes from opener; width, height and
    // options affect neither.
    return new ModelLoader.LoadData<>(new UriModelData(uri), opener.buildFetcher(uri));
  }

  /**
   * Reads {@link InputStream}s for {@link Uri}s.
   */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      UriDataFetcherFactory<InputStream> {
    public final ContentResolver resolver;

    public StreamFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Passes itself as opener, so loaders built here fetch InputStreams.
      return new ContentUriLoaderFactory<>(this);
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      return new StreamFetcher(resolver, uri);
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Reads {@link AssetFileDescriptor}s for {@link Uri}s.
   */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri,
      AssetFileDescriptor>, UriDataFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver resolver;

    public AssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // Passes itself as opener, so loaders built here fetch AssetFileDescriptors.
      return new ContentUriLoaderFactory<>(this);
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorFetcher(resolver, uri);
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Reads {@link ParcelFileDescriptor}s for {@link Uri}s.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri,
      ParcelFileDescriptor>, UriDataFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver resolver;

    public ParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // Passes itself as opener, so loaders built here fetch ParcelFileDescriptors.
      return new ContentUriLoaderFactory<>(this);
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new ParcelFileDescriptorFetcher(resolver, uri);
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Lets one loader class serve all three data types: each nested factory implements this and
   * supplies its own fetcher per Uri.
   */
  public interface UriDataFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(Uri uri);
  }
}
