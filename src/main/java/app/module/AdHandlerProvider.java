/*
 * Supplies one of two objects, chosen by kind on each get() call. Kind 0 returns a new
 * VastAdCallbacks built on the shared ConfigValues, and any other kind returns a new PlayerUtils.
 */
package app.module;

import java.util.Objects;

import app.tools.PlayerUtils;

import javax.inject.Provider;

public final class AdHandlerProvider implements Provider {
   
   public final int kind;
   
   public final ConfigValues module;
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            {
               ConfigValues module = this.module;
               Objects.requireNonNull(module);
               return new VastAdCallbacks(module);
            }
         default:
            {
               // A null module throws NullPointerException here, even though this branch never
               // passes the module on.
               Objects.requireNonNull(this.module);
               return new PlayerUtils();
            }
      }
   }
   
   public AdHandlerProvider(ConfigValues module, int kind) {
      this.kind = kind;
      this.module = module;
   }
}
