package app.download3;

import android.content.Context;

import x1.v_2;

/**
 * Database callback that starts a {@link ClearDatabaseTask} in the background.
 */
public final class DatabaseCleanupInitializer extends v_2.b_2 {
    public final Context context;

    public DatabaseCleanupInitializer(Context context) {
        this.context = context;
    }

    /**
     * The db argument is not used. The task fetches the database itself through its context.
     */
    @Override
    public void a(b2.b_2 db) {
        ClearDatabaseTask task = new ClearDatabaseTask(context);
        new ib.a_2(task).i(nc.a_2.b).b();
    }
}
