/*
 * Rebuilds a LocationSettingsResult from a Parcel by reading field-tagged entries until the
 * object's end position. Field 1 becomes the Status and field 2 the LocationSettingsStates.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelHelper.beginObjectHeader(parcel);
      Status status = null;
      LocationSettingsStates states = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelHelper.readHeader(parcel);
         switch(ParcelHelper.getFieldId(header)) {
         case 1:
            status = ParcelHelper.readParcelable(parcel, header, Status.CREATOR);
            break;
         case 2:
            states = ParcelHelper.readParcelable(parcel, header, LocationSettingsStates.CREATOR);
            break;
         // Other field ids are skipped, so unknown entries don't stop the read; a field that never
         // appears stays null in the result.
         default:
            ParcelHelper.skipUnknownField(parcel, header);
         }
      }

      ParcelHelper.finishObjectHeader(parcel, end);
      return new LocationSettingsResult(status, states);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationSettingsResult[size];
   }
}
