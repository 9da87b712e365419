// org.koin.core.context.DefaultContextExtKt; start$default(context, appDeclaration, ...) = startKoin(appDeclaration)
package unnamed;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/**
 * Starts Koin from a raw declaration lambda; only appDeclaration reaches startKoin, while
 * koinContext, mask and marker are ignored.
 */
public final class KoinStarter {
    @SuppressWarnings("unchecked")
    public static KoinApplication start$default(Object koinContext, Function1 appDeclaration, int mask, Object marker) {
        // The unchecked cast is erased, so a lambda with another parameter type fails only when
        // Koin invokes it.
        return DefaultContextExtKt.startKoin((Function1<? super KoinApplication, kotlin.Unit>) appDeclaration);
    }
}
