/*
 * Turns an IBinder into a v05 interface. A null binder gives null, and a local object registered
 * under the in-app review descriptor is returned directly. Any other binder is wrapped in a new
 * s05.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppReviewServiceStub extends g65 implements v05 {

    public static v05 asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iface = obj.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (iface instanceof v05) {
            return (v05) iface;
        }
        return new s05(obj);
    }

    protected InAppReviewServiceStub() {
        super(null);
    }

}
