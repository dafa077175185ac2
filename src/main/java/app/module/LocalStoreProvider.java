/*
 * Supplies one of two objects, chosen by kind. Kind 0 returns the mediaDao() TagDao of the
 * EasyPlexDatabase from the delegate. Any other kind returns a StatusManager over the private
 * "Preferences" SharedPreferences of the Application from the delegate. The delegate's type must
 * match the kind, since each branch casts it.
 */
package app.module;

import android.app.Application;
import android.content.Context;

import com.cydelin.data.local.EasyPlexDatabase;

import java.util.Objects;

import app.db.TagDao;
import app.prefs.StatusManager;

import javax.inject.Provider;

public final class LocalStoreProvider implements Provider {
   
   public final int kind;
   
   public final ConfigValues module;
   
   public final Provider delegate;
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            {
               ConfigValues module = this.module;
               EasyPlexDatabase database = (EasyPlexDatabase) delegate.get();
               Objects.requireNonNull(module);
               TagDao dao = database.mediaDao();
               // A null mediaDao() result throws NullPointerException here rather than being
               // returned.
               Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
               return dao;
            }
         default:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               // Android gives back one SharedPreferences instance per file name within a process.
               // This StatusManager therefore shares its store with every other "Preferences" user
               // in this package.
               return new StatusManager(context.getSharedPreferences("Preferences", 0));
            }
      }
   }
   
   public LocalStoreProvider(ConfigValues module, Provider delegate, int kind) {
      this.kind = kind;
      this.module = module;
      this.delegate = delegate;
   }
}
