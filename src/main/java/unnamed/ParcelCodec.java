// GMS internal parcel helper (zzc): interfaces as binders, booleans as ints
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
  public static void writeInterface(Parcel data, IInterface value) {
    data.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static boolean readBoolean(Parcel reply) {
    return reply.readInt() != 0;
  }
}
