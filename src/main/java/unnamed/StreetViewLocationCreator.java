/*
 * Rebuilds a StreetViewPanoramaLocation from a parcel. Within one object header, field 2 holds the
 * array of panorama links, field 3 the LatLng position and field 4 the panorama id, and every
 * other field id is skipped. Fields missing from the parcel stay null and are passed to the
 * constructor that way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Creator for {@link StreetViewPanoramaLocation}.
 */
public final class StreetViewLocationCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelHelper.beginObjectHeader(parcel);
    StreetViewPanoramaLink[] links = null;
    LatLng position = null;
    String panoId = null;
    // Reading stops when the cursor reaches the end position that beginObjectHeader returned.
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = ParcelHelper.readHeader(parcel);
      switch (ParcelHelper.getFieldId(header)) {
        case 2:
          // Nested values are decoded through their own CREATOR objects, so the array and the
          // position are rebuilt by those classes.
          links = ParcelHelper.readParcelableArray(parcel, header, StreetViewPanoramaLink.CREATOR);
          break;
        case 3:
          position = ParcelHelper.readParcelable(parcel, header, LatLng.CREATOR);
          break;
        case 4:
          panoId = ParcelHelper.readString(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }
    ParcelHelper.finishObjectHeader(parcel, validateObjectHeader);
    return new StreetViewPanoramaLocation(links, position, panoId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StreetViewPanoramaLocation[size];
  }
}
