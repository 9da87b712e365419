/*
 * Rebuilds a Tile from a parcel: field 2 is the width, field 3 the height and field 4 the image
 * bytes, and any other field id is skipped. Missing sizes stay 0 and missing data stays null when
 * passed to the Tile constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.Tile;

/**
 * Creator for {@link Tile}.
 */
public final class TileCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelHelper.beginObjectHeader(parcel);
    int width = 0;
    byte[] data = null;
    int height = 0;
    // Reading stops when the cursor reaches the end position that beginObjectHeader returned.
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = ParcelHelper.readHeader(parcel);
      switch (ParcelHelper.getFieldId(header)) {
        case 2:
          width = ParcelHelper.readInt(parcel, header);
          break;
        case 3:
          height = ParcelHelper.readInt(parcel, header);
          break;
        case 4:
          data = ParcelHelper.readByteArray(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }
    ParcelHelper.finishObjectHeader(parcel, validateObjectHeader);
    return new Tile(width, height, data);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Tile[size];
  }
}
