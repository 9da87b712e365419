/*
 * Rebuilds CircleOptions from a parcel written as a header-framed object: the object header gives
 * the end position, then each field header's id picks which circle property is read, and the
 * collected values are applied through the CircleOptions builder calls. Fields missing from the
 * parcel keep the defaults set before the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;

public final class CircleOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the parcel position where this object ends; the loop stops there, so
      // data after the object is not consumed.
      int end = ParcelHelper.validateObjectHeader(parcel);
      LatLng center = null;
      ArrayList strokePattern = null;
      float strokeWidth = 0.0F;
      int strokeColor = 0;
      int fillColor = 0;
      float zIndex = 0.0F;
      boolean visible = false;
      boolean clickable = false;
      double radius = 0.0D;

      while(parcel.dataPosition() < end) {
         int header = ParcelHelper.readHeader(parcel);
         switch(ParcelHelper.getFieldId(header)) {
         case 2:
            center = (LatLng)ParcelHelper.createParcelable(parcel, header, LatLng.CREATOR);
            break;
         case 3:
            radius = (double)ParcelHelper.readDouble(parcel, header);
            break;
         case 4:
            strokeWidth = ParcelHelper.readFloat(parcel, header);
            break;
         case 5:
            strokeColor = ParcelHelper.readInt(parcel, header);
            break;
         case 6:
            fillColor = ParcelHelper.readInt(parcel, header);
            break;
         case 7:
            zIndex = ParcelHelper.readFloat(parcel, header);
            break;
         case 8:
            visible = ParcelHelper.readBoolean(parcel, header);
            break;
         case 9:
            clickable = ParcelHelper.readBoolean(parcel, header);
            break;
         case 10:
            strokePattern = ParcelHelper.createTypedList(parcel, header, PatternItem.CREATOR);
            break;
         // Any other id goes to skipUnknownField, so a parcel carrying ids outside 2 to 10 is not
         // rejected by this switch.
         default:
            ParcelHelper.skipUnknownField(parcel, header);
         }
      }

      ParcelHelper.ensureAtEnd(parcel, end);
      return new CircleOptions().center(center).radius(radius).strokeWidth((float)strokeWidth).strokeColor(strokeColor).fillColor(fillColor).zIndex((float)zIndex).visible(visible).clickable(clickable).strokePattern(strokePattern);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of nulls of the requested size, typed as CircleOptions.
      return new CircleOptions[size];
   }
}
