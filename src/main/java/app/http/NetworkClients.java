package app.http;

import nf.z_2;

import app.ui.ViewUtils2;

import ud.y_2;

public final class NetworkClients {

    public static final y_2 httpClient;
    public static final z_2 retrofit;

    static {
        // Built once at class load and in this order: httpClient, then retrofit. If baseUrl()
        // fails here, it surfaces as ExceptionInInitializerError on first use.
        y_2.a_2 clientBuilder = new y_2.a_2();
        clientBuilder.a(JsonAcceptInterceptor.primary);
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
