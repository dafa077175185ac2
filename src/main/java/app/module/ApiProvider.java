/*
 * Supplies either a SettingsManager or an ApiService, chosen by kind, and takes its input from the
 * delegate provider. Kind 0 expects the delegate to yield the Application and wraps that app's
 * private "Preferences" SharedPreferences. Any other kind expects a TokenManager and hands it to
 * ServiceGenerator.createService.
 */
package app.module;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import app.network.ApiService;
import app.network.ServiceGenerator;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

import javax.inject.Provider;

public final class ApiProvider implements Provider {
   
   public final int kind;
   
   public final ConfigValues module;
   
   public final Provider delegate;
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            {
               ConfigValues module = this.module;
               // The cast ties the delegate's type to the kind, so a delegate wired to the wrong
               // kind throws ClassCastException at this cast.
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               return new SettingsManager(context.getSharedPreferences("Preferences", 0));
            }
         default:
            {
               ConfigValues module = this.module;
               // In this branch the delegate must yield a TokenManager, not the Application used
               // by kind 0.
               TokenManager tokenManager = (TokenManager) delegate.get();
               Objects.requireNonNull(module);
               ApiService service = (ApiService) ServiceGenerator.createService(tokenManager);
               // A null service from createService throws NullPointerException here instead of
               // being handed out.
               Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
               return service;
            }
      }
   }
   
   public ApiProvider(ConfigValues module, Provider delegate, int kind) {
      this.kind = kind;
      this.module = module;
      this.delegate = delegate;
   }
}
