package app.module;

import android.app.Application;
import android.content.Context;

import com.cydelin.data.local.EasyPlexDatabase;

import java.util.Objects;

import app.data.dao.StreamDao;
import app.ui.AppConfig;

/**
 * Kind 0 takes the EasyPlexDatabase from the delegate and returns its StreamDao. Any other kind
 * takes the Application and returns the stored "cuepointUrl".
 */
public final class DatabaseProvider implements pc.a_2 {
   
   public final int kind;
   
   public final ConfigValues module;
   
   public final pc.a_2 delegate;
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            {
               ConfigValues module = this.module;
               EasyPlexDatabase database = (EasyPlexDatabase) delegate.get();
               Objects.requireNonNull(module);
               StreamDao dao = database.streamDao();
               Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
               return dao;
            }
         default:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               // A stored value takes precedence over AppConfig.CUEPOINT_URL. The null check below
               // fails only when neither is set.
               String string = context.getSharedPreferences("Preferences", 0)
                     .getString("cuepointUrl", AppConfig.CUEPOINT_URL);
               Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
               return string;
            }
      }
   }
   
   public DatabaseProvider(ConfigValues module, pc.a_2 delegate, int kind) {
      this.kind = kind;
      this.module = module;
      this.delegate = delegate;
   }
}
