package app.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.cydelin.data.local.EasyPlexDatabase;

import java.util.Objects;

import javax.inject.Provider;

import app.db.StatusDao;
import app.ui.AppConfig;

/**
 * Kind 0 takes the EasyPlexDatabase from the delegate and returns its streamDao(). Kind 2 takes the
 * Application and builds the EasyPlexDatabase. Any other kind takes the Application and returns the
 * stored "cuepointUrl".
 */
public final class DatabaseProvider implements Provider {
   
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
               StatusDao dao = database.streamDao();
               Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
               return dao;
            }
         case 2:
            {
               ConfigValues module = this.module;
               Context context = (Application) delegate.get();
               Objects.requireNonNull(module);
               // The screens ask the favourite and watchlist tables on the main thread.
               return Room.databaseBuilder(context, EasyPlexDatabase.class, "easyplex.db")
                     .allowMainThreadQueries().build();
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
   
   public DatabaseProvider(ConfigValues module, Provider delegate, int kind) {
      this.kind = kind;
      this.module = module;
      this.delegate = delegate;
   }
}
