package unnamed;

import android.os.IBinder;

// The client side of a remote AdvertisingIdService.
public final class AdvertisingIdServiceProxy extends BaseBinderProxy implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
