/*
 * Rebuilds a GeofencingRequest from a parcel. It reads the object header to find where the object
 * ends, then walks each field header in turn. Field 1 is a typed list of zzbh, field 2 an int and
 * field 3 a string; any other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbh;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GeofencingRequest[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        // A field that is missing from the parcel keeps its default here: a null list, an empty
        // string or zero.
        ArrayList list = null;
        String str = "";
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            int fieldId = ParcelHelper.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelHelper.skipUnknownField(parcel, header);
                    } else {
                        str = ParcelHelper.createString(parcel, header);
                    }
                } else {
                    i = ParcelHelper.readInt(parcel, header);
                }
            } else {
                list = ParcelHelper.createTypedList(parcel, header, zzbh.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end before the request is built.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new GeofencingRequest(list, i, str);
    }
}
