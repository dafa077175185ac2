/*
 * Rebuilds each request with its existing headers plus Accept: application/json and passes it down
 * the chain. It holds no state, so the single INSTANCE can be shared.
 */
package app.network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonHeaderInterceptor implements Interceptor {

    public static final JsonHeaderInterceptor INSTANCE =
            new JsonHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl url = request.url();

        Headers.Builder builder = request.headers().newBuilder();

        // add appends rather than replaces, so a request that already has an Accept header ends up
        // with two of them.
        builder.add("Accept", "application/json");

        if (url != null) {
            Headers headers = builder.build();
            // The rebuilt request keeps the original url, method, body and tags. Only the headers
            // gain Accept.
            return chain.proceed(
                    request.newBuilder()
                            .headers(headers)
                            .build()
            );
        }
        throw new IllegalStateException("url == null".toString());
    }
}
