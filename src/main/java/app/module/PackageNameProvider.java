/*
 * Returns the package name of the Application from applicationProvider. Before that it passes the
 * name with a "%s" format to qf.a_2.a.d.
 */
package app.module;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class PackageNameProvider implements Provider {
   
   public final ConfigValues module;
   
   public final Provider<Application> applicationProvider;
   
   public PackageNameProvider(ConfigValues module, Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }
   
   @Override
   public final Object get() {
      ConfigValues module = this.module;
      Context context = (Application) applicationProvider.get();
      Objects.requireNonNull(module);
      // getPackageName() is called twice, once for the format arguments and once for the value
      // returned. A null result throws NullPointerException at the check below.
      Object[] args = {context.getPackageName()};
      qf.a_2.a.d("%s", args);
      String packageName = context.getPackageName();
      Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
      return packageName;
   }
}
