/*
 * Rebuilds an AuthAccountRequest from a Parcel in a header-framed layout where each field carries
 * a numeric id and its own length. createFromParcel walks the fields up to the object's end offset
 * and stores each known id (1 to 6) in a local. It then passes all six locals to the
 * AuthAccountRequest constructor. newArray supplies typed arrays of the same class.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Integer field5Value = null;
        // The returned value is the absolute data position where this object ends, and the loop
        // below stops there.
        int end = ParcelHelper.validateObjectHeader(parcel);
        Account account = null;
        Integer field4Value = null;
        int intValue = 0;
        Scope[] scopes = null;
        IBinder binder = null;
        // Fields may come in any order. A repeated id overwrites the earlier value, and an absent
        // id keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1: {
                    intValue = ParcelHelper.readInt(parcel, header);
                    break;
                }
                case 2: {
                    binder = ParcelHelper.readIBinder(parcel, header);
                    break;
                }
                case 3: {
                    scopes = ParcelHelper.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                }
                case 4: {
                    field4Value = ParcelHelper.readIntegerObject(parcel, header);
                    break;
                }
                case 5: {
                    field5Value = ParcelHelper.readIntegerObject(parcel, header);
                    break;
                }
                case 6: {
                    account = ParcelHelper.createParcelable(parcel, header, Account.CREATOR);
                    break;
                }
                default: {
                    // Skipping by the field's encoded length keeps the cursor on the next header.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Checks that reading stopped exactly at the object's end offset.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new AuthAccountRequest(intValue, binder, scopes, field4Value, field5Value, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountRequest[size];
    }
}
