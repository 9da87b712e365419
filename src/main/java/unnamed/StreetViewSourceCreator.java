/*
 * Rebuilds a StreetViewSource from a parcel by scanning its fields for a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewSourceCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the loop below.
        final int n = ParcelHelper.validateObjectHeader(parcel);
        int fieldFlags = 0;
        while (parcel.dataPosition() < n) {
            final int header = ParcelHelper.readHeader(parcel);
            // Field id 2 holds the int, and every other field is skipped. If field 2 repeats, the
            // last value wins; if it is missing, the value stays 0.
            if (ParcelHelper.getFieldId(header) != 2) {
                ParcelHelper.skipUnknownField(parcel, header);
            }
            else {
                fieldFlags = ParcelHelper.readInt(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, n);
        return new StreetViewSource(fieldFlags);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new StreetViewSource[n];
    }
}
