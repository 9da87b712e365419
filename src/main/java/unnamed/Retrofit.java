// Stands for retrofit2.Retrofit (a = addCallAdapterFactory / addConverterFactory).
package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Wraps a retrofit2.Retrofit; create hands each service interface straight to it.
 */
public final class Retrofit {
    public final retrofit2.Retrofit retrofit;

    public Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        public final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();

        /**
         * The two overloads named a differ only in parameter type, so passing null needs a cast to
         * pick one. Factories are added in call order, and Retrofit consults them in that order.
         */
        public Builder a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public Builder a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public Builder client(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /**
         * Throws if baseUrl was never set, because retrofit2's builder requires one. Each call
         * builds a new Retrofit from the same underlying builder.
         */
        public Retrofit build() {
            return new Retrofit(builder.build());
        }
    }
}
