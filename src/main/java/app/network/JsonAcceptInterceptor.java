/*
 * Appends an Accept: application/json header to every request that passes through it, keeping the
 * request's existing headers, URL, method and body. It then sends the rebuilt request on down the
 * chain. The class holds no instance state, so the one shared INSTANCE can serve any number of
 * clients.
 */
package app.network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonAcceptInterceptor implements Interceptor {
    public static final JsonAcceptInterceptor INSTANCE = new JsonAcceptInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        // Copies the request headers and adds the JSON Accept header
        Headers.Builder newBuilder = request.headers().newBuilder();
        newBuilder.add("Accept", "application/json");
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = newBuilder.build();
        return chain.proceed(request.newBuilder().headers(headers).build());
    }
}
