/*
 * Rebuilds an ActivityTransition from a parcel by reading the fields of one object header: field 1
 * supplies the activity type and field 2 the transition type, both left at 0 when absent, and any
 * other field id is skipped. The two values then go through ActivityTransition.Builder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransition;

/**
 * Creator for {@link ActivityTransition}.
 */
public final class ActivityTransitionCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelHelper.beginObjectHeader(parcel);
    int activityType = 0;
    int transitionType = 0;
    // beginObjectHeader returned the object's end position, so reading stops once the cursor
    // reaches it.
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = ParcelHelper.readHeader(parcel);
      switch (ParcelHelper.getFieldId(header)) {
        case 1:
          activityType = ParcelHelper.readInt(parcel, header);
          break;
        case 2:
          transitionType = ParcelHelper.readInt(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }
    ParcelHelper.finishObjectHeader(parcel, validateObjectHeader);
    return new ActivityTransition.Builder().setActivityType(activityType).setActivityTransition(transitionType).build();
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransition[size];
  }
}
