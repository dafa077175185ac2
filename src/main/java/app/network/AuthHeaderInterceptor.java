package app.network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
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

import provider.ApiClient;

import source.AuthorizationSource;

/**
 * One class covers three header policies chosen by mode. The shared constants use modes 0, 1 and
 * 2.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public static final AuthHeaderInterceptor AUTHORIZATION = new AuthHeaderInterceptor(0);
    public static final AuthHeaderInterceptor ACCEPT_JSON = new AuthHeaderInterceptor(1);
    public static final AuthHeaderInterceptor ENCODED_AUTHORIZATION = new AuthHeaderInterceptor(2);

    // Selects which headers are added to the request
    public final int mode;

    public AuthHeaderInterceptor(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        // Every mode other than 0 and 1 takes the default branch, not just 2.
        switch (this.mode) {
            case 0: {
                final OkHttpClient unused = NetworkModule.client;
                final Request request = ((RealInterceptorChain)chain).request;
                // The builder starts as a copy of the incoming request, so its URL, method, body,
                // tags and existing headers are kept.
                final Request.Builder overrideDomain = new Request.Builder(request);
                // The value is Base64-decoded with default flags on every call. It uses the same
                // encoded string as the default branch.
                overrideDomain.a("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0)));
                overrideDomain.a("Accept", "application/json");
                return ((RealInterceptorChain)chain).proceed(overrideDomain.build());
            }
            case 1: {
                final OkHttpClient unused = ApiClient.client;
                final Request request = ((RealInterceptorChain)chain).request;
                new LinkedHashMap<>();
                final HttpUrl url = request.url;
                final String method = request.method;
                final RequestBody body = request.body;
                Map<Class<?>, Object> map;
                // Tags are copied so the rebuilt request keeps the caller's tags.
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
                // Only the headers change. URL, method, body and tags come from the incoming
                // request.
                return ((RealInterceptorChain)chain).proceed(new Request(url, method, headers, body, tags));
            }
            default: {
                final OkHttpClient unused = AuthorizationSource.client;
                final Request request = ((RealInterceptorChain)chain).request;
                // Unlike mode 0, both the header name and its value are stored as Base64 and
                // decoded per call.
                final Request.Builder overrideDomain = new Request.Builder(request);
                final Charset utf8 = StandardCharsets.UTF_8;
                final byte[] bytes = "QXV0aG9yaXphdGlvbg==".getBytes(utf8);
                final byte[] decode = Base64.decode(bytes, 0);
                final String s = new String(decode);
                final Charset utf8Value = StandardCharsets.UTF_8;
                // This is the same encoded value as in mode 0, so both modes send the same header
                // value.
                final byte[] valueBytes = "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(utf8Value);
                overrideDomain.a(s, new String(Base64.decode(valueBytes, 0)));
                overrideDomain.a("Accept", "application/json");
                return ((RealInterceptorChain)chain).proceed(overrideDomain.build());
            }
        }
    }
}
