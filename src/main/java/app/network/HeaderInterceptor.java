package app.network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * mode picks the branch. 0 adds Accept, packagename and User-Agent, 1 adds only Accept, and
 * anything else rebuilds the request unchanged.
 */
public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor CLIENT_HEADERS = new HeaderInterceptor(0);
    public static final HeaderInterceptor ACCEPT_JSON = new HeaderInterceptor(1);
    public static final HeaderInterceptor REBUILD = new HeaderInterceptor(2);

    // Selects which headers are added to the request
    public final int mode;

    public HeaderInterceptor(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        // Modes other than 0 and 1, including negative values, all take the default branch.
        switch (this.mode) {
            case 0: {
                final Request request = chain.request();
                // The builder copies the incoming request, so its URL, method, body, tags and
                // existing headers are kept.
                final Request.Builder overrideDomain = request.newBuilder();
                overrideDomain.addHeader("Accept", "application/json");
                overrideDomain.addHeader("packagename", "com.example.mediaviewer");
                // UserAgentProvider.getUserAgent() runs on every request, so the value is read per
                // call rather than fixed when the interceptor is created.
                overrideDomain.addHeader("User-Agent", UserAgentProvider.getUserAgent());
                return chain.proceed(overrideDomain.build());
            }
            case 1: {
                final Request request = chain.request();
                final HttpUrl url = request.url();
                // Copies the request headers and adds the JSON Accept header
                final Headers.Builder newBuilder = request.headers().newBuilder();
                newBuilder.add("Accept", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                final Headers headers = newBuilder.build();
                // newBuilder() keeps the URL, method, body and tags; only the headers are replaced.
                return chain.proceed(request.newBuilder().headers(headers).build());
            }
            default: {
                final Request request = chain.request();
                final HttpUrl url = request.url();
                // Rebuilds the request without adding headers
                final Headers.Builder newBuilder = request.headers().newBuilder();
                // Fails with IllegalStateException rather than sending a request without a URL
                // down the chain.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                // The header list is rebuilt from the original without changes. The result matches
                // the incoming request but is a new instance.
                return chain.proceed(request.newBuilder().headers(newBuilder.build()).build());
            }
        }
    }
}
