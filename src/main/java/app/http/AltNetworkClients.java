/*
 * Builds one shared OkHttpClient and a Retrofit instance over it when the class is first
 * initialized; Retrofit calls can return RxJava2 types and bodies are converted with Gson.
 */
package app.http;

import okhttp3.OkHttpClient;

import app.network.HeaderInterceptor;
import app.ui.ViewUtils2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Same setup as NetworkClients, except that requests go through HeaderInterceptor.ACCEPT_JSON
 * instead of JsonAcceptInterceptor.primary.
 */
public final class AltNetworkClients {

    public static final OkHttpClient httpClient;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(HeaderInterceptor.ACCEPT_JSON);
        httpClient = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Read once; an invalid base URL makes the builder throw, and class initialization fails.
        retrofitBuilder.baseUrl(ViewUtils2.baseUrl());
        // Retrofit issues its calls through this client, so the added interceptor applies to every
        // request made via retrofit.
        retrofitBuilder.client(httpClient);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofit = retrofitBuilder.build();
    }
}
