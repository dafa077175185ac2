package app.http;

import nf.z_2;

import app.network.HeaderInterceptor;
import app.ui.ViewUtils2;

import ud.y_2;

/**
 * Same setup as NetworkClients, except that requests go through HeaderInterceptor.ACCEPT_ONLY
 * instead of JsonAcceptInterceptor.primary.
 */
public final class AltNetworkClients {

    public static final y_2 httpClient;
    public static final z_2 retrofit;

    static {
        y_2.a_2 clientBuilder = new y_2.a_2();
        clientBuilder.a(HeaderInterceptor.ACCEPT_ONLY);
        httpClient = new y_2(clientBuilder);
        z_2.b_2 retrofitBuilder = new z_2.b_2();
        retrofitBuilder.a(ViewUtils2.baseUrl());
        ya.f callAdapterFactory = new ya.f();
        retrofitBuilder.e.add(callAdapterFactory);
        of.a_2 converterFactory = of.a_2.c();
        retrofitBuilder.d.add(converterFactory);
        retrofit = retrofitBuilder.b();
    }
}
