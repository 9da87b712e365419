/*
 * Koin factory function that supplies the singleton RemoteApi. It resolves OkHttpClient from the
 * calling scope and passes it to NetworkModuleKt.createRequestService.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import org.koin.core.scope.Scope;

public final class RequestServiceProvider extends Lambda<RemoteApi> implements Function2<Scope, HotelInfoArgs, RemoteApi> {

    public static final RequestServiceProvider INSTANCE = new RequestServiceProvider();

    public RequestServiceProvider() {
        super(2);
    }

    @Override
    public final RemoteApi invoke(Scope scope, HotelInfoArgs params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return NetworkModuleKt.createRequestService((OkHttpClient) scope.get(ClassRefs.of(OkHttpClient.class), null, null));
    }
}
