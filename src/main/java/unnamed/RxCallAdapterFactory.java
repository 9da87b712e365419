// Stands for retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.
package unnamed;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxCallAdapterFactory {
    /**
     * Lets Retrofit interfaces return RxJava 2 types; calls execute synchronously on the
     * subscribing thread.
     */
    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
