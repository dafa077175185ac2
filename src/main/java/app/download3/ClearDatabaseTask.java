package app.download3;

import android.content.Context;

import com.applovin.exoplayer2.b.c0;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;

/**
 * Runs a job on the app database inside one transaction, then posts {@code true}
 * to the database's created flag.
 */
public final class ClearDatabaseTask implements io.reactivex.functions.Action {

    public final Context context;

    public ClearDatabaseTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AppDatabase database = AppDatabase.getInstance(context);
        c0 job = new c0(context, database, 10);

        database.beginTransaction();
        try {
            job.run();
            // Reached only when job.run() returns normally. The finally call runs either way.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // Posted only after the block completes, so an exception from the job skips it.
        database.databaseCreated.postValue(Boolean.TRUE);
    }
}
