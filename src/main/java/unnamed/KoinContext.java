// org.koin.android.ext.android.ComponentCallbackExtKt; currentComponent(callbacks) = getKoin(callbacks)
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class KoinContext {
    /**
     * Returns the same Koin container that getKoin gives for the component, for example for an
     * Activity, which implements ComponentCallbacks.
     */
    public static Koin currentComponent(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
