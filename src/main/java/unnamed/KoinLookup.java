// org.koin.android.ext.android.ComponentCallbackExtKt; of(callbacks) = getKoin(callbacks)
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class KoinLookup {
    /**
     * Returns the Koin container for the component through Koin's getKoin extension, which gives
     * Java code a short call.
     */
    public static Koin of(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
