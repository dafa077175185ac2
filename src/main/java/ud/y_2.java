package ud;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp's OkHttpClient under the name the shrunk build gave it (its Builder is {@code a_2}): a thin holder of the
 * real okhttp3 client, for app.module's API providers.
 */
public final class y_2 {

    public final OkHttpClient client;

    public y_2(a_2 builder) {
        client = builder.builder.build();
    }

    /** OkHttpClient.Builder: {@code a} adds an interceptor; {@code b}, {@code c}, {@code d} set the connect, read and write timeouts. */
    public static final class a_2 {

        public final OkHttpClient.Builder builder;

        public a_2(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public a_2 d(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
