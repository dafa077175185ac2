package app.http;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import rc.o_2;
import rc.t_2;

import ud.a0;
import ud.f0_2;
import ud.g0_2;
import ud.u_2;
import ud.v_2;
import ud.y_2;

import e9.AuthorizationSource;

import vd.h_2;

/**
 * Adds "Accept: application/json" to every request by rebuilding it with the same url, method,
 * body and tags. Variant 0 is primary, and 1 is secondary.
 */
public final class JsonAcceptInterceptor implements v_2 {

    public static final JsonAcceptInterceptor primary = new JsonAcceptInterceptor(0);
    public static final JsonAcceptInterceptor secondary = new JsonAcceptInterceptor(1);
    public final int variant;

    // Both variants rebuild the request with an "Accept: application/json" header
    @Override
    public g0_2 intercept(v_2.a_2 chain) throws IOException {

        // Any variant other than 0 takes the default branch. The two branches differ only in which
        // httpClient field they read, and neither uses it.
        switch (variant) {
            case 0:
                y_2 client = NetworkClients.httpClient;
                // This assumes the chain is a zd.f. Any other chain type fails with a
                // ClassCastException.
                zd.f realChain = (zd.f) chain;

                a0 request = realChain.e;
                q4.f.g(request, "request");
                new LinkedHashMap();
                u_2 url = request.a;
                String method = request.b;
                f0_2 body = request.d;
                // Copies the tags, so the rebuilt request does not share a mutable map with the
                // original.
                Map<?, ?> tags = request.e.isEmpty() ? new LinkedHashMap() : t_2.P(request.e);
                ud.t_2.a_2 headers = request.c.d();
                headers.a("Accept", "application/json");
                // A null url aborts the call with IllegalStateException instead of sending a
                // request without a target.
                if (url != null) {
                    ud.t_2 built = headers.d();
                    ud.t_2 t = h_2.a;
                    Map unmodifiableMap;
                    // With no tags, the shared o_2.a instance is used. Otherwise the copy is
                    // wrapped as unmodifiable, so later changes to tags cannot reach the new
                    // request.
                    if (tags.isEmpty()) {
                        unmodifiableMap = o_2.a;
                    } else {
                        unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                        q4.f.f(unmodifiableMap, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                    }
                    tags = unmodifiableMap;
                    // Only the rebuilt request goes down the chain, so the added header is what
                    // gets sent.
                    return realChain.a(new a0(url, method, built, body, tags));
                } else {
                    throw new IllegalStateException("url == null".toString());
                }
            default:
                y_2 client2 = AuthorizationSource.httpClient;
                zd.f realChain2 = (zd.f) chain;

                a0 request2 = realChain2.e;
                q4.f.g(request2, "request");
                new LinkedHashMap();
                u_2 url2 = request2.a;
                String method2 = request2.b;
                f0_2 body2 = request2.d;
                Map<?, ?> tags2 = request2.e.isEmpty() ? new LinkedHashMap() : t_2.P(request2.e);
                ud.t_2.a_2 headers2 = request2.c.d();
                headers2.a("Accept", "application/json");
                if (url2 != null) {
                    ud.t_2 built2 = headers2.d();
                    ud.t_2 tt = h_2.a;
                    Map unmodifiableMap2;
                    if (tags2.isEmpty()) {
                        unmodifiableMap2 = o_2.a;
                    } else {
                        unmodifiableMap2 = Collections.unmodifiableMap(new LinkedHashMap(tags2));
                        q4.f.f(unmodifiableMap2, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                    }
                    tags2 = unmodifiableMap2;
                    return realChain2.a(new a0(url2, method2, built2, body2, tags2));
                } else {
                    throw new IllegalStateException("url == null".toString());
                }
        }
    }

    public JsonAcceptInterceptor(int variant) {
        this.variant = variant;
    }
}
