/*
 * Builds a fresh ApiService on every call, so no client or Retrofit instance is cached in this
 * class. get() sends every kind to createService, and only createService looks at kind. Each
 * branch hands a 60-second value to the builder's b, c and d calls before wrapping it into a
 * client. It then sets that client on a builder made from a rebuilt Retrofit.
 */
package app.module;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.http.JsonAcceptInterceptor;
import app.http.NetworkClients;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.network.ServiceGenerator;

/**
 * Both kinds build an ApiService in the same steps but from different client sets. Kind 0 uses
 * ServiceGenerator and HeaderInterceptor.CLIENT_HEADERS; any other kind uses NetworkClients and
 * JsonAcceptInterceptor.secondary. Both take the API root (the base-URL setting) when they build.
 */
public final class ApiServiceProvider implements pc.a_2 {
   
   public final int kind;
   
   public final ConfigValues module;
   
   public final ApiService createService() {
      switch (kind) {
         case 0:
            {
               Objects.requireNonNull(this.module);
               // Builds a client from the shared ServiceGenerator.clientBuilder and takes OkHttp
               // newBuilder() of it. The calls below then work on that copy and leave the shared
               // builder unchanged.
               ud.y_2.a_2 clientBuilder = new ud.y_2.a_2(ServiceGenerator.clientBuilder.build().newBuilder());
               clientBuilder.a(HeaderInterceptor.CLIENT_HEADERS);
               TimeUnit unit = TimeUnit.SECONDS;
               // Both branches pass the same 60 seconds to b, c and d, so a change to one branch
               // should be mirrored in the other.
               clientBuilder.b(60L, unit);
               clientBuilder.c(60L, unit);
               clientBuilder.d(60L, unit);
               ud.y_2 client = new ud.y_2(clientBuilder);
               // Retrofit newBuilder() with baseUrl(ServiceGenerator.baseUrl()) reads the base URL
               // on every call. A changed base-URL setting is therefore picked up the next time a
               // service is built.
               nf.z_2 retrofit = new nf.z_2(ServiceGenerator.retrofit.newBuilder().baseUrl(ServiceGenerator.baseUrl()).build());
               Objects.requireNonNull(retrofit);
               nf.z_2.b_2 retrofitBuilder = new nf.z_2.b_2(retrofit);
               retrofitBuilder.b = client;
               ApiService service = retrofitBuilder.b().b(ApiService.class);
               Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
               return service;
            }
         default:
            {
               Objects.requireNonNull(this.module);
               // Unlike kind 0, this copies the already built NetworkClients.httpClient rather
               // than building one from a builder first.
               ud.y_2.a_2 clientBuilder = new ud.y_2.a_2(NetworkClients.httpClient.newBuilder());
               clientBuilder.a(JsonAcceptInterceptor.secondary);
               TimeUnit unit = TimeUnit.SECONDS;
               clientBuilder.b(60L, unit);
               clientBuilder.c(60L, unit);
               clientBuilder.d(60L, unit);
               ud.y_2 client = new ud.y_2(clientBuilder);
               nf.z_2 retrofit = new nf.z_2(NetworkClients.retrofit.newBuilder().baseUrl(ServiceGenerator.baseUrl()).build());
               Objects.requireNonNull(retrofit);
               nf.z_2.b_2 retrofitBuilder = new nf.z_2.b_2(retrofit);
               retrofitBuilder.b = client;
               ApiService service = retrofitBuilder.b().b(ApiService.class);
               Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
               return service;
            }
      }
   }
   
   @Override
   public final Object get() {
      // Both cases call the same method, because createService does its own switch on kind.
      switch (kind) {
         case 0:
            return createService();
         default:
            return createService();
      }
   }
   
   public ApiServiceProvider(ConfigValues module, int kind) {
      this.kind = kind;
      this.module = module;
   }
}
