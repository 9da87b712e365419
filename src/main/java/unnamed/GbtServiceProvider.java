/*
 * Koin factory function that builds the RemoteDataSource registered under the "gbt" name. It
 * resolves RemoteApi from the calling scope and wraps it in a TripAccountDriver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class GbtServiceProvider extends Lambda<RemoteDataSource> implements Function2<Scope, HotelInfoArgs, RemoteDataSource> {
    public static final GbtServiceProvider INSTANCE = new GbtServiceProvider();

    public GbtServiceProvider() {
        super(2);
    }

    @Override
    public final RemoteDataSource invoke(Scope scope, HotelInfoArgs params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new TripAccountDriver((RemoteApi) scope.get(ClassRefs.of(RemoteApi.class), null, null));
    }
}
