/*
 * Supplies one of four results, chosen by ordinal. Ordinal 0 returns a PlaybackEventHandler around
 * the AdManager from the delegate, and ordinal 1 returns the "cuepoint" preference string. Ordinal
 * 2 returns an AdPlayerWrapper around the AdContainer from the delegate, and other ordinals return
 * an ApplicationInfo or null. The delegate's type must match the ordinal, because each branch
 * casts it.
 */
package app.module;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.stringcare.library.SC;

import java.util.Objects;

import app.ads.manager.AdManager;
import app.ads.view.AdContainer;
import app.player.PlaybackEventHandler;
import app.ui.AppConfig;

import javax.inject.Provider;

public final class SecurityProvider implements Provider {
   
   public final int ordinal;
   
   public final ConfigValues module;
   
   public final Provider delegate;
   
   @Override
   public final Object get() {
      switch (ordinal) {
         case 0:
            {
               ConfigValues module = this.module;
               AdManager manager = (AdManager) delegate.get();
               Objects.requireNonNull(module);
               return new PlaybackEventHandler(manager);
            }
         case 1:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               String string = context.getSharedPreferences("Preferences", 0)
                     .getString("cuepoint", SC.b(AppConfig.CUEPOINT));
               Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
               return string;
            }
         case 2:
            {
               ConfigValues module = this.module;
               AdContainer container = (AdContainer) delegate.get();
               Objects.requireNonNull(module);
               return new AdPlayerWrapper(container);
            }
         // Other ordinals give the first installed app of the list below (root tools, emulators), or null.
         default:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               // Packages are checked in the order the package manager returns them. The first
               // installed match in that order wins, not the first name in the list.
               for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(128)) {
                  // A package on the list returns at once through the else branch.
                  // com.vphone.launcher is tested separately in the if branch and also returns.
                  if (!info.packageName.equals("com.thirdparty.superuser")
                        && !info.packageName.equals("org.adaway")
                        && !info.packageName.equals("eu.chainfire.supersu")
                        && !info.packageName.equals("com.noshufou.android.su")
                        && !info.packageName.equals("com.koushikdutta.superuser")
                        && !info.packageName.equals("com.zachspong.temprootremovejb")
                        && !info.packageName.equals("com.ramdroid.appquarantine")
                        && !info.packageName.equals("com.topjohnwu.magisk")
                        && !info.packageName.equals("com.microvirt.tools")
                        && !info.packageName.equals("com.microvirt.download")
                        && !info.packageName.equals("com.mumu.store")
                        && !info.packageName.equals("com.google.android.launcher.layouts.genymotion")
                        && !info.packageName.equals("com.bluestacks")
                        && !info.packageName.equals("com.bignox.app")) {
                     if (info.packageName.equals("com.vphone.launcher")) return info;
                  } else {
                     return info;
                  }
               }
               // When no installed application matches, the result is null, so callers must allow
               // for it.
               return null;
            }
      }
   }
   
   public SecurityProvider(ConfigValues module, Provider delegate, int ordinal) {
      this.ordinal = ordinal;
      this.module = module;
      this.delegate = delegate;
   }
}
