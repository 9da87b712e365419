/*
 * Koin factory function that supplies the singleton OkHttpClient. It resolves CookieManager2 from
 * the calling scope and hands it to NetworkModuleKt.createOkHttpClient.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import org.koin.core.scope.Scope;

public final class OkHttpClientProvider extends Lambda<OkHttpClient> implements Function2<Scope, HotelInfoArgs, OkHttpClient> {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public final OkHttpClient invoke(Scope scope, HotelInfoArgs params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return NetworkModuleKt.createOkHttpClient((CookieManager2) scope.get(ClassRefs.of(CookieManager2.class), null, null));
    }
}
