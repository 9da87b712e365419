/*
 * Wraps an IBinder as a proxy for the fused location provider callback interface, identified by
 * its descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class pe5 extends BaseBinderProxy implements fe5 {
    public pe5(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
