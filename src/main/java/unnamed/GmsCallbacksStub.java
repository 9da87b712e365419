/*
 * Binder stub registered under the IGmsCallbacks descriptor: dispatchTransaction turns transaction
 * codes 1 to 3 into calls to the abstract callback methods, reading arguments in the order they
 * were written to the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzi;

public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacksInterface {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    /**
     * Code 1 reads an int, a binder and an optional Bundle; 2 an int and a Bundle; 3 an int, a
     * binder and a zzi. Any other code returns false unhandled. A handled call writes the
     * no-exception header to the reply.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            onInitComplete(parcel.readInt(), parcel.readStrongBinder(), ParcelReader.readTyped(parcel, Bundle.CREATOR));
        } else if (i == 2) {
            onStatusBundle(parcel.readInt(), ParcelReader.readTyped(parcel, Bundle.CREATOR));
        } else {
            if (i != 3) {
                return false;
            }
            onInitCompleteWithInfo(parcel.readInt(), parcel.readStrongBinder(), ParcelReader.readTyped(parcel, zzi.CREATOR));
        }
        parcel2.writeNoException();
        return true;
    }
}
