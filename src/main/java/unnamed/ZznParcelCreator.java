/*
 * Rebuilds a zzn from a parcel written as numbered fields. It reads field headers until the
 * object's end position, keeps fields 2 to 6 and skips any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzn;

public final class ZznParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzn[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object, taken from its header.
        int end = ParcelHelper.validateObjectHeader(parcel);
        int field2 = 0;
        long field5 = 0;
        int field6 = 0;
        int field4 = 0;
        int field3 = 0;
        // Fields absent from the parcel keep 0, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            int fieldId = ParcelHelper.getFieldId(header);
            if (fieldId == 2) {
                field2 = ParcelHelper.readInt(parcel, header);
            } else if (fieldId == 3) {
                field3 = ParcelHelper.readInt(parcel, header);
            } else if (fieldId == 4) {
                field4 = ParcelHelper.readInt(parcel, header);
            } else if (fieldId == 5) {
                field5 = ParcelHelper.readLong(parcel, header);
            } else if (fieldId != 6) {
                ParcelHelper.skipUnknownField(parcel, header);
            } else {
                field6 = ParcelHelper.readInt(parcel, header);
            }
        }
        // Called once the loop has reached end, before the object is built.
        ParcelHelper.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2, 3, 4, 5 and 6 rather than the order of the local
        // declarations.
        return new zzn(field2, field3, field4, field5, field6);
    }
}
