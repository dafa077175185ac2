/*
 * Hooks database creation: when Room calls onCreate, a ClearDatabaseTask is wrapped in an RxJava
 * Completable and run on the io scheduler, so its transaction and flag post happen off the calling
 * thread.
 */
package app.download3;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Database callback that starts a {@link ClearDatabaseTask} in the background.
 */
public final class DatabaseCleanupInitializer extends RoomDatabase.Callback {
    public final Context context;

    public DatabaseCleanupInitializer(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        ClearDatabaseTask task = new ClearDatabaseTask(context);
        io.reactivex.Completable.fromAction(task).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }
}
