/*
 * Supplies a new object on each get() call. Ordinal 0 returns a MediaQueue and any other ordinal
 * returns a NoOpAdListener.
 */
package app.module;

import java.util.Objects;

import app.media.MediaQueue;

import javax.inject.Provider;

public final class AdMediaProvider implements Provider {
   
   public final int ordinal;
   
   public final ConfigValues module;
   
   @Override
   public final Object get() {
      switch (ordinal) {
         case 0:
            {
               // This null check is the only use of ConfigValues here, so a null module throws
               // before anything is built.
               Objects.requireNonNull(module);
               return new MediaQueue();
            }
         default:
            {
               Objects.requireNonNull(module);
               return new NoOpAdListener();
            }
      }
   }
   
   public AdMediaProvider(ConfigValues module, int ordinal) {
      this.ordinal = ordinal;
      this.module = module;
   }
}
