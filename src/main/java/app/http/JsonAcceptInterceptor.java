package app.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Accept: application/json" to every request by rebuilding it with the same url, method,
 * body and tags. Variant 0 is primary, and 1 is secondary.
 */
public final class JsonAcceptInterceptor implements Interceptor {

    public static final JsonAcceptInterceptor primary = new JsonAcceptInterceptor(0);
    public static final JsonAcceptInterceptor secondary = new JsonAcceptInterceptor(1);
    public final int variant;

    // Both variants rebuild the request with an "Accept: application/json" header
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        // Any variant other than 0 takes the default branch. The two branches do the same.
        switch (variant) {
            case 0:
                Request request = chain.request();
                HttpUrl url = request.url();
                Headers.Builder headers = request.headers().newBuilder();
                headers.add("Accept", "application/json");
                // A null url aborts the call with IllegalStateException instead of sending a
                // request without a target.
                if (url != null) {
                    Headers built = headers.build();
                    // newBuilder() keeps the url, method, body and tags of the original.
                    // Only the rebuilt request goes down the chain, so the added header is what
                    // gets sent.
                    return chain.proceed(request.newBuilder().headers(built).build());
                } else {
                    throw new IllegalStateException("url == null".toString());
                }
            default:
                Request request2 = chain.request();
                HttpUrl url2 = request2.url();
                Headers.Builder headers2 = request2.headers().newBuilder();
                headers2.add("Accept", "application/json");
                if (url2 != null) {
                    Headers built2 = headers2.build();
                    return chain.proceed(request2.newBuilder().headers(built2).build());
                } else {
                    throw new IllegalStateException("url == null".toString());
                }
        }
    }

    public JsonAcceptInterceptor(int variant) {
        this.variant = variant;
    }
}
