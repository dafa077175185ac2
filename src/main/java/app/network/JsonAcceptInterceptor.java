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

/**
 * Has no fields, so the single INSTANCE can be shared by any number of clients.
 */
public final class JsonAcceptInterceptor implements Interceptor {
    public static final JsonAcceptInterceptor INSTANCE = new JsonAcceptInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        OkHttpClient client = NetworkModule.client;
        Request request = ((RealInterceptorChain)chain).request;
        new LinkedHashMap<>();
        HttpUrl httpUrl = request.url;
        String method = request.method;
        RequestBody requestBody = request.body;
        Map<Class<?>, Object> map = request.tags.isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.tags);
        // Copies the request headers and adds the JSON Accept header
        Headers.Builder newBuilder = request.headers.newBuilder();
        newBuilder.a("Accept", "application/json");
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = newBuilder.build();
        Headers emptyHeaders = Util.EMPTY_HEADERS;
        Map emptyMap = EmptyMap.INSTANCE;
        // A request with no tags gets the shared empty map. Otherwise it gets an unmodifiable
        // copy, so later edits to map cannot reach it.
        if (!map.isEmpty()) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
            emptyMap = unmodifiableMap;
        }
        // URL, method, body and tags carry over unchanged. Only the header list differs from the
        // incoming request.
        return ((RealInterceptorChain)chain).proceed(new Request(httpUrl, method, headers, requestBody, emptyMap));
    }
}
