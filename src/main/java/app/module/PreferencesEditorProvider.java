/*
 * Returns a new SharedPreferences.Editor on the private "Preferences" file of the Application from
 * applicationProvider. Each get() opens a separate editor, so its changes are stored only when the
 * caller calls apply() or commit() on it.
 */
package app.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferencesEditorProvider implements Provider {
   
   public final ConfigValues module;
   
   public final Provider<Application> applicationProvider;
   
   public PreferencesEditorProvider(ConfigValues module, Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }
   
   @Override
   public final Object get() {
      ConfigValues module = this.module;
      Context context = (Application) applicationProvider.get();
      Objects.requireNonNull(module);
      SharedPreferences.Editor editor = context.getSharedPreferences("Preferences", 0).edit();
      Objects.requireNonNull(editor, "Cannot return null from a non-@Nullable @Provides method");
      return editor;
   }
}
