/*
 * Opens a content URI read-only as an AssetFileDescriptor through a ContentResolver. It plugs into
 * UriFetcher by naming the data class, loading the resource and closing it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends UriFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // ContentResolver can return null here instead of throwing. That case is turned into a
        // FileNotFoundException carrying the URI, so callers see one kind of failure.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if(assetFileDescriptor == null)
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        return assetFileDescriptor;
    }

    @Override
    public void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
        // Releases the file handle that loadResource opened.
        assetFileDescriptor.close();
    }
}
