/*
 * Turns a binder into an AdvertisingIdService. It returns null for a null binder, returns the
 * local object when the service runs in this process, and otherwise returns a proxy wrapping the
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub
        extends BaseStub
        implements AdvertisingIdService {

    public static AdvertisingIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This is non-null only when the service lives in the same process.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (iInterface instanceof AdvertisingIdService) {
            return (AdvertisingIdService)iInterface;
        }
        return new AdvertisingIdServiceProxy(iBinder);
    }

}
