/*
 * Opens the one Room database behind the download manager. getInstance builds it once per process
 * with DatabaseCleanupInitializer as its callback, and the two DAOs are reached through that
 * instance.
 */
package com.cydelin.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.download3.DatabaseCleanupInitializer;
import app.downloadinfo.DownloadTaskInfo;
import q6.MovieSource;

/** The download manager's own database ("downloads.db"): downloads and their parts. */
@Database(entities = {DownloadTaskInfo.class, MovieSource.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "downloads.db";

    private static volatile AppDatabase instance;

    /** Becomes true once the database was created and its first-run work is done. */
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract EntryDao entryDao();

    // Double-checked locking on the volatile field means the first caller builds the database and
    // later callers return it without taking the lock. The application Context is used when there
    // is one, so the instance keeps no activity alive.
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    instance = Room.databaseBuilder(app, AppDatabase.class, DATABASE_NAME)
                            .addCallback(new DatabaseCleanupInitializer(app))
                            .build();
                    // If the file already exists when the instance is built, databaseCreated is
                    // posted true at once; otherwise nothing here sets it.
                    if (app.getDatabasePath(DATABASE_NAME).exists()) {
                        instance.databaseCreated.postValue(true);
                    }
                }
            }
        }
        return instance;
    }
}
