package unnamed;

import android.os.IInterface;

// Play services' advertising-id service interface (IAdvertisingIdService); its callers call no members.
public interface AdvertisingIdService extends IInterface {
}
