// org.koin.android.ext.android.ComponentCallbackExtKt; getKoin(callbacks) = getKoin(callbacks)
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class ComponentCallbacksExt {
    /**
     * Returns the component's own Koin when callbacks is a Koin component, otherwise the global
     * instance, so Koin must already be started.
     */
    public static Koin getKoin(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
