// kotlinx.coroutines.DebugKt; isEnabled() = DEBUG
package unnamed;

import kotlinx.coroutines.DebugKt;

public final class CoroutineDebug {
    public static boolean isEnabled() {
        // Reads the coroutines DEBUG flag on every call; nothing is cached here.
        return DebugKt.getDEBUG();
    }
}
