/*
 * Builds the app's HTTP and REST layers. networkModule wraps NetworkModuleDefinition,
 * createOkHttpClient makes the shared client, and createRequestService builds the RemoteApi proxy
 * on top of that client.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModuleKt {

    public static final ModuleBuilder networkModule = ModuleFactory.createModule(false, false, NetworkModuleDefinition.INSTANCE, 3, null);

    public static final OkHttpClient createOkHttpClient(CookieManager2 cookieManager) {
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        // The logging interceptor is built but set to Level.NONE, so it sits in the chain without
        // writing anything.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        NetworkErrorInterceptor networkErrorInterceptor = new NetworkErrorInterceptor();
        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();
        // Cookies pass through JavaNetCookieJar, so cookieManager must be a
        // java.net.CookieHandler. All three timeouts are 30 seconds.
        return new OkHttpClient.Builder().authenticator(tokenAuthenticator).addInterceptor(httpLoggingInterceptor).addInterceptor(networkErrorInterceptor).cookieJar(new JavaNetCookieJar(cookieManager)).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
    }

    public static final RemoteApi createRequestService(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Only @Expose fields are read or written, which matches models such as GroundSegment.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        UserPreferences prefs = org.koin.java.KoinJavaComponent.get(UserPreferences.class);
        // Only the "beta" flavor outside demo mode uses the stored environment URL. Its trailing
        // slashes are removed so that "/api/v1/" is appended without a doubled slash. Any other
        // case, or a stored value that ends up empty, uses the built-in address.
        String envUrl = com.ixrerex.android.gbt.prod.BuildConfig.FLAVOR.equals("beta") && !prefs.isDemoEnvironment() ? prefs.getEnvUrl().replaceAll("/+$", "") : "";
        Retrofit retrofit = new Retrofit.Builder().a(ApiCallAdapterFactory.Companion.create()).a(RxCallAdapterFactory.create()).a(GsonConverterFactory.create(gson)).baseUrl(envUrl.isEmpty() ? "https://mobile-api.example/api/v1/" : envUrl + "/api/v1/").client(okHttpClient).build();
        Object service = retrofit.create(RemoteApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(GbtRequestService::class.java)");
        return (RemoteApi) service;
    }

    public static final ModuleBuilder getNetworkModule() {
        return networkModule;
    }
}
