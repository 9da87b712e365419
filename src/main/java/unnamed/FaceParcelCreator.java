/*
 * Rebuilds a zza object from a Parcel by walking a block of tagged fields: field 2 is read as a
 * PointF array, field 3 as an int, and any other field is skipped.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.zza;

public final class FaceParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int beginHeader = ParcelHelper.beginHeader(parcel);
    PointF[] pointFArr = null;
    int i = 0;
    // Reads until the position reaches the end offset from beginHeader; if field 2 or 3 never
    // appears, the array stays null and the int stays 0.
    while (parcel.dataPosition() < beginHeader) {
      int readHeader = ParcelHelper.readHeader(parcel);
      int fieldId = ParcelHelper.getFieldId(readHeader);
      if (fieldId != 2) {
        if (fieldId != 3) {
          ParcelHelper.skipField(parcel, readHeader);
        } else {
          i = ParcelHelper.readInt(parcel, readHeader);
        }
      } else {
        pointFArr = ParcelHelper.readArray(parcel, readHeader, PointF.CREATOR);
      }
    }
    ParcelHelper.endHeader(parcel, beginHeader);
    return new zza(pointFArr, i);
  }

  @Override
  public final Object[] newArray(int i) {
    // Gives the Parcelable framework a typed array of the requested length.
    return new zza[i];
  }
}
