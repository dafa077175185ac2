/*
 * Adds headers to outgoing OkHttp requests, with the integer mode fixed at construction choosing
 * which headers are added. Mode 0 appends an Authorization header whose value is decoded from a
 * Base64 constant, and also a JSON Accept header. Mode 1 appends only the Accept header. The
 * default branch decodes both the header name and the value from constants. Each branch sends one
 * rebuilt request to chain.proceed and returns its response.
 */
package app.network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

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
        // Any mode other than 0 or 1 falls to the default branch, including 2 from
        // ENCODED_AUTHORIZATION and any negative number.
        switch (this.mode) {
            case 0: {
                final Request request = chain.request();
                final Request.Builder overrideDomain = request.newBuilder();
                overrideDomain.addHeader("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0)));
                // addHeader appends rather than replaces, so a request that already has an Accept
                // header ends up with two Accept values.
                overrideDomain.addHeader("Accept", "application/json");
                return chain.proceed(overrideDomain.build());
            }
            case 1: {
                final Request request = chain.request();
                final HttpUrl url = request.url();
                // Copies the request headers and adds the JSON Accept header
                final Headers.Builder newBuilder = request.headers().newBuilder();
                newBuilder.add("Accept", "application/json");
                // This check runs after the header copy is made, but before proceed, so when it
                // throws no request is sent.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                final Headers headers = newBuilder.build();
                return chain.proceed(request.newBuilder().headers(headers).build());
            }
            default: {
                final Request request = chain.request();
                final Request.Builder overrideDomain = request.newBuilder();
                final Charset utf8 = StandardCharsets.UTF_8;
                final byte[] bytes = "QXV0aG9yaXphdGlvbg==".getBytes(utf8);
                // Flag 0 selects Base64.DEFAULT decoding; input that is not valid Base64 throws
                // IllegalArgumentException, and the request is then never sent.
                final byte[] decode = Base64.decode(bytes, 0);
                final String s = new String(decode);
                final Charset utf8Value = StandardCharsets.UTF_8;
                final byte[] valueBytes = "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(utf8Value);
                overrideDomain.addHeader(s, new String(Base64.decode(valueBytes, 0)));
                overrideDomain.addHeader("Accept", "application/json");
                return chain.proceed(overrideDomain.build());
            }
        }
    }
}
