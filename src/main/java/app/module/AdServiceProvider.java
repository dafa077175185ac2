/*
 * Builds a new ExternalApi on each get() call. It hands ExternalApiHeaders.INTERCEPTOR to the
 * builder taken from ExternalClients.CLIENT and wraps that builder into a new client. It then sets
 * that client on a builder made from the shared ExternalClients.RETROFIT and creates the
 * ExternalApi interface from the result.
 */
package app.module;

import java.util.Objects;

import app.api.ExternalClients;
import app.external.ExternalApi;
import app.network.ExternalApiHeaders;

public final class AdServiceProvider implements pc.a_2 {
   
   public final ConfigValues module;
   
   public AdServiceProvider(ConfigValues module) {
      this.module = module;
   }
   
   @Override
   public final Object get() {
      Objects.requireNonNull(module);
      ud.y_2.a_2 clientBuilder = ExternalClients.CLIENT.b();
      clientBuilder.a(ExternalApiHeaders.INTERCEPTOR);
      ud.y_2 client = new ud.y_2(clientBuilder);
      nf.z_2 retrofit = ExternalClients.RETROFIT;
      Objects.requireNonNull(retrofit);
      nf.z_2.b_2 retrofitBuilder = new nf.z_2.b_2(retrofit);
      retrofitBuilder.b = client;
      ExternalApi api = retrofitBuilder.b().b(ExternalApi.class);
      // A null result fails here with a NullPointerException carrying this message, instead of
      // reaching whatever asked for the service.
      Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }
}
