package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import rc.EmptyMap;
import rc.MapExtensions;

import ud.HeaderList;
import ud.HttpClient;
import ud.HttpRequest;
import ud.HttpResponse;
import ud.RequestInterceptor;
import ud.RequestPayload;
import ud.RequestUrl;

import vd.HttpDefaults;

import zd.InterceptorChain;

public final class JsonHeaderInterceptor implements RequestInterceptor {

    public static final JsonHeaderInterceptor INSTANCE =
            new JsonHeaderInterceptor();

    @Override
    public final HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        HttpClient client = HeaderDefaults.DEFAULT;
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpRequest request = realChain.request;
        new LinkedHashMap<Class<?>, Object>();

        RequestUrl url = request.url;
        String method = request.method;
        RequestPayload body = request.body;
        // Tags are copied into a mutable map, so the new request never shares the original's tag
        // map.
        Map tags =
                request.tags.isEmpty() ? new LinkedHashMap() : MapExtensions.toMutableMap(request.tags);

        HeaderList.Builder builder = request.headers.newBuilder();

        // Added on top of the existing headers. Every request through this interceptor asks for
        // JSON.
        builder.add("Accept", "application/json");

        // A request without a URL throws IllegalStateException here instead of being forwarded.
        if (url != null) {
            HeaderList headers = builder.build();
            HeaderList emptyHeaders = HttpDefaults.EMPTY_HEADERS;
            Map toImmutableMap = tags;
            // The rebuilt request keeps the original url, method and body. Only the headers gain
            // Accept.
            return realChain.proceed(
                    new HttpRequest(
                            url,
                            method,
                            headers,
                            body,
                            toImmutableMap.isEmpty()
                                    ? EmptyMap.INSTANCE
                                    : Collections.unmodifiableMap(
                                    new LinkedHashMap(toImmutableMap))
                    )
            );
        }
        throw new IllegalStateException("url == null".toString());
    }
}
