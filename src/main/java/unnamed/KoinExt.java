// org.koin.android.ext.koin.KoinExtKt; setupLogger = androidLogger, setupAndroidContext = androidContext
package unnamed;

import android.content.Context;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

public final class KoinExt {
    /**
     * Follows Kotlin's default-argument bridge. Bit 0 of mask means the caller left level out, so
     * mask 1 uses Level.INFO and ignores the level passed in.
     */
    public static KoinApplication setupLogger$default(KoinApplication koinApp, Level level, int mask, Object marker) {
        return KoinExtKt.androidLogger(koinApp, (mask & 1) != 0 ? Level.INFO : level);
    }

    public static KoinApplication setupAndroidContext(KoinApplication koinApp, Context context) {
        return KoinExtKt.androidContext(koinApp, context);
    }
}
