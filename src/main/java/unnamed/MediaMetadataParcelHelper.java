/*
 * Writes an object to a parcel as MediaMetadata; any other type throws ClassCastException.
 */
package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataParcelHelper {
    public static void writeToParcel2(Object obj, Parcel parcel, int i) {
        ((MediaMetadata) obj).writeToParcel(parcel, i);
    }
}
