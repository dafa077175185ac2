/*
 * Supplies a new object on each get() call, chosen by kind. Kind 0 builds a StatusService: it
 * hands AdServiceHeaders.INTERCEPTOR and a 60-second value for b, c and d to the builder from
 * AdServiceClients.CLIENT. It then sets the resulting client on a builder made from the shared
 * AdServiceClients.RETROFIT. Kind 1 returns a MediaTools and any other kind returns a
 * MediaSelector.
 */
package app.module;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ads.manager.AdServiceClients;
import app.ads.manager.AdServiceHeaders;
import app.api.StatusService;
import app.media.MediaSelector;
import app.tools.MediaTools;

public final class NetworkServicesProvider implements pc.a_2 {
   
   public final int kind;
   
   public final ConfigValues module;
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            {
               Objects.requireNonNull(module);
               ud.y_2.a_2 clientBuilder = AdServiceClients.CLIENT.b();
               clientBuilder.a(AdServiceHeaders.INTERCEPTOR);
               TimeUnit unit = TimeUnit.SECONDS;
               // This is the same 60 seconds, passed to the same three builder calls, that
               // ApiServiceProvider uses for its clients.
               clientBuilder.b(60L, unit);
               clientBuilder.c(60L, unit);
               clientBuilder.d(60L, unit);
               ud.y_2 client = new ud.y_2(clientBuilder);
               nf.z_2 retrofit = AdServiceClients.RETROFIT;
               Objects.requireNonNull(retrofit);
               nf.z_2.b_2 retrofitBuilder = new nf.z_2.b_2(retrofit);
               retrofitBuilder.b = client;
               StatusService service = retrofitBuilder.b().b(StatusService.class);
               // A null StatusService throws NullPointerException here instead of being handed
               // out.
               Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
               return service;
            }
         case 1:
            {
               Objects.requireNonNull(module);
               return new MediaTools();
            }
         default:
            {
               Objects.requireNonNull(module);
               return new MediaSelector();
            }
      }
   }
   
   public NetworkServicesProvider(ConfigValues module, int kind) {
      this.kind = kind;
      this.module = module;
   }
}
