// GMS SafeParcelReader (reads) and the binder parcel helper zzc (writes)
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reading calls are forwarded to SafeParcelReader, and the writers are written by hand. Several
 * names map to the same call: readString and createString behave the same, as do skipField and
 * skipUnknownField, and the three array readers.
 */
public final class ParcelHelper {
  /**
   * Reads the object header and returns the position where the object ends. ensureAtEnd checks
   * against that value later. beginObjectHeader and beginHeader do exactly the same.
   */
  public static int validateObjectHeader(Parcel parcel) {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  public static int beginObjectHeader(Parcel parcel) {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  public static int beginHeader(Parcel parcel) {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  /**
   * Call this after reading all fields, passing the end position from validateObjectHeader. If the
   * parcel position does not match, SafeParcelReader throws its ParseException.
   */
  public static void ensureAtEnd(Parcel parcel, int end) {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }

  public static void finishObjectHeader(Parcel parcel, int end) {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }

  public static void endHeader(Parcel parcel, int end) {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }

  /**
   * Reads one field header. Pass it to getFieldId to choose the field, then to a read method,
   * which uses the size it encodes.
   */
  public static int readHeader(Parcel parcel) {
    return SafeParcelReader.readHeader(parcel);
  }

  public static int getFieldId(int header) {
    return SafeParcelReader.getFieldId(header);
  }

  /**
   * Skips a field's payload using the size in its header, so readers can pass over ids they don't
   * handle.
   */
  public static void skipUnknownField(Parcel parcel, int header) {
    SafeParcelReader.skipUnknownField(parcel, header);
  }

  public static void skipField(Parcel parcel, int header) {
    SafeParcelReader.skipUnknownField(parcel, header);
  }

  public static int readInt(Parcel parcel, int header) {
    return SafeParcelReader.readInt(parcel, header);
  }

  public static Integer readIntegerObject(Parcel parcel, int header) {
    return SafeParcelReader.readIntegerObject(parcel, header);
  }

  public static long readLong(Parcel parcel, int header) {
    return SafeParcelReader.readLong(parcel, header);
  }

  public static float readFloat(Parcel parcel, int header) {
    return SafeParcelReader.readFloat(parcel, header);
  }

  public static double readDouble(Parcel parcel, int header) {
    return SafeParcelReader.readDouble(parcel, header);
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    return SafeParcelReader.readBoolean(parcel, header);
  }

  public static String readString(Parcel parcel, int header) {
    return SafeParcelReader.createString(parcel, header);
  }

  public static String createString(Parcel parcel, int header) {
    return SafeParcelReader.createString(parcel, header);
  }

  public static byte[] readByteArray(Parcel parcel, int header) {
    return SafeParcelReader.createByteArray(parcel, header);
  }

  public static IBinder readIBinder(Parcel parcel, int header) {
    return SafeParcelReader.readIBinder(parcel, header);
  }

  /**
   * Returns null when the field was written with zero length, which is how a null Parcelable is
   * stored.
   */
  public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createParcelable(parcel, header, creator);
  }

  public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createParcelable(parcel, header, creator);
  }

  public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createTypedList(parcel, header, creator);
  }

  public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createTypedArray(parcel, header, creator);
  }

  public static <T> T[] readArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createTypedArray(parcel, header, creator);
  }

  public static <T> T[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return SafeParcelReader.createTypedArray(parcel, header, creator);
  }

  /**
   * Anything that is not an IInterface, null included, is written as a null binder. ParcelCodec,
   * by contrast, only accepts IInterface values.
   */
  public static void writeInterface(Parcel data, Object value) {
    data.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
  }

  /**
   * A 0 or 1 marker comes first, so the reader can tell null apart. A present value writes 1 and
   * then its own fields with flags 0.
   */
  public static void writeParcelable(Parcel data, Parcelable value) {
    if (value == null) {
      data.writeInt(0);
    } else {
      data.writeInt(1);
      value.writeToParcel(data, 0);
    }
  }

  /**
   * Booleans travel as int 1 or 0, which matches the non-zero test in ParcelCodec.readBoolean.
   */
  public static void writeBoolean(Parcel data, boolean value) {
    data.writeInt(value ? 1 : 0);
  }
}
