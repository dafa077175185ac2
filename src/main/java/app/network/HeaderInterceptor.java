package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import agent.UserAgentProvider;

import provider.ServiceClient;

import remote.HeaderValue;

import source.HeaderValueSource;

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
                final OkHttpClient unused = NetworkModule.client;
                final Request request = ((RealInterceptorChain)chain).request;
                // The builder copies the incoming request, so its URL, method, body, tags and
                // existing headers are kept.
                final Request.Builder overrideDomain = new Request.Builder(request);
                overrideDomain.a("Accept", "application/json");
                overrideDomain.a("packagename", "com.example.mediaviewer");
                // UserAgentProvider.apply() runs on every request, so the value is read per call
                // rather than fixed when the interceptor is created.
                overrideDomain.a("User-Agent", UserAgentProvider.apply());
                return ((RealInterceptorChain)chain).proceed(overrideDomain.build());
            }
            case 1: {
                final OkHttpClient unused = ServiceClient.client;
                final Request request = ((RealInterceptorChain)chain).request;
                new LinkedHashMap<>();
                final HttpUrl url = request.url;
                final String method = request.method;
                final RequestBody body = request.body;
                Map<Class<?>, Object> map;
                if (request.tags.isEmpty()) {
                    map = new LinkedHashMap<Class<?>, Object>();
                }
                else {
                    map = MapsKt.toMutableMap(request.tags);
                }
                // Copies the request headers and adds the JSON Accept header
                final Headers.Builder newBuilder = request.headers.newBuilder();
                newBuilder.a("Accept", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                final Headers headers = newBuilder.build();
                final Headers emptyHeaders = Util.EMPTY_HEADERS;
                Map tags;
                // An empty tag map becomes the shared empty map. Otherwise the request gets an
                // unmodifiable copy that later edits to map cannot reach.
                if (map.isEmpty()) {
                    tags = EmptyMap.INSTANCE;
                }
                else {
                    final LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>(map);
                    final Map unmodifiableMap = Collections.unmodifiableMap((Map<?, ?>)linkedHashMap);
                    tags = unmodifiableMap;
                }
                return ((RealInterceptorChain)chain).proceed(new Request(url, method, headers, body, tags));
            }
            default: {
                final HeaderValue unused = HeaderValueSource.value;
                final Request request = ((RealInterceptorChain)chain).request;
                new LinkedHashMap<>();
                final HttpUrl url = request.url;
                final String method = request.method;
                final RequestBody body = request.body;
                Map<Class<?>, Object> map;
                if (request.tags.isEmpty()) {
                    map = new LinkedHashMap<Class<?>, Object>();
                }
                else {
                    map = MapsKt.toMutableMap(request.tags);
                }
                // Rebuilds the request without adding headers
                final Headers.Builder newBuilder = request.headers.newBuilder();
                // Fails with IllegalStateException rather than sending a request without a URL
                // down the chain.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                final Headers emptyHeaders = Util.EMPTY_HEADERS;
                Map tags;
                if (map.isEmpty()) {
                    tags = EmptyMap.INSTANCE;
                }
                else {
                    final LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>(map);
                    final Map unmodifiableMap = Collections.unmodifiableMap((Map<?, ?>)linkedHashMap);
                    tags = unmodifiableMap;
                }
                // The header list is rebuilt from the original without changes. The result matches
                // the incoming request but is a new instance with its own tag map.
                return ((RealInterceptorChain)chain).proceed(new Request(url, method, newBuilder.build(), body, tags));
            }
        }
    }
}
