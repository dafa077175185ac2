package app.module;

import java.util.Objects;

import app.tools.PlayerUtils;

/**
 * Kind 0 yields a VastAdCallbacks bound to this module; any other kind yields a new PlayerUtils.
 */
public final class AdHandlerProvider implements pc.a_2 {
   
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
