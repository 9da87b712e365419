// GMS internal parcel helper (zzc) for the vision proxies
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  /**
   * A null wrapper is sent as a null binder.
   */
  public static void writeObjectWrapper(Parcel data, ObjectWrapper value) {
    data.writeStrongBinder(value == null ? null : value.asBinder());
  }

  /**
   * Any value that is not a Parcelable, null included, writes only the 0 marker. A Parcelable
   * writes 1 and then itself, the same layout ParcelHelper.writeParcelable uses.
   */
  public static void writeParcelable(Parcel data, Object value) {
    if (value instanceof Parcelable) {
      data.writeInt(1);
      ((Parcelable) value).writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
  }
}
