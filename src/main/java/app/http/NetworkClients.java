/*
 * Creates one shared OkHttpClient and a Retrofit built on it during static initialization, with
 * RxJava2 call adapters and Gson conversion.
 */
package app.http;

import okhttp3.OkHttpClient;

import app.ui.ViewUtils2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkClients {

    public static final OkHttpClient httpClient;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // JsonAcceptInterceptor.primary rebuilds each request with an Accept: application/json
        // header before it goes down the chain.
        clientBuilder.addInterceptor(JsonAcceptInterceptor.primary);
        httpClient = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ViewUtils2.baseUrl());
        // Because Retrofit shares httpClient, its calls carry that header too.
        retrofitBuilder.client(httpClient);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofit = retrofitBuilder.build();
    }
}
