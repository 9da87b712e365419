// org.koin.android.ext.android.ComponentCallbackExtKt; a(callbacks) = getKoin(callbacks)
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class AndroidKoinExtensions {
    /**
     * Hands on to Koin's getKoin, which uses a component's own Koin if it has one and the global
     * one otherwise.
     */
    public static Koin a(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
