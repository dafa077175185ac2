/*
 * Supplies one of three values built on the private "Preferences" file of the Application that the
 * delegate yields for every kind. Kind 0 returns a stored string. Kind 1 returns an AuthManager.
 * Any other kind returns the SharedPreferences itself.
 */
package app.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import app.prefs.AuthManager;

import javax.inject.Provider;

public final class PreferencesProvider implements Provider {
   
   public final int kind;
   
   public final ConfigValues module;
   
   public final Provider delegate;
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               // The key is getSecondValue(). The default is String.valueOf of getFirstValue()
               // compared with itself. Both calls decode the same literal, so the comparison is
               // true and a missing key gives "true".
               String string = context.getSharedPreferences("Preferences", 0)
                     .getString(module.getSecondValue(),
                           String.valueOf(module.getFirstValue().equals(module.getFirstValue())));
               Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
               return string;
            }
         case 1:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               // AuthManager wraps the same per-process SharedPreferences instance that the
               // default branch returns.
               return new AuthManager(context.getSharedPreferences("Preferences", 0));
            }
         default:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
               // A null SharedPreferences throws NullPointerException here with this message
               // rather than being returned.
               Objects.requireNonNull(sharedPreferences,
                     "Cannot return null from a non-@Nullable @Provides method");
               return sharedPreferences;
            }
      }
   }
   
   public PreferencesProvider(ConfigValues module, Provider delegate, int kind) {
      this.kind = kind;
      this.module = module;
      this.delegate = delegate;
   }
}
