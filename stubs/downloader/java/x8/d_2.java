/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.d_2 = DownloadImpl):
   the library's entry point, here only the members the app reaches into. */
package x8;

import android.content.Context;

public final class d_2 {
    private static volatile d_2 a;
    /** The application context the library works with (set by the first {@link #b}). */
    public static Context c;

    private d_2() {
    }

    /** getInstance(context): keeps the application context and returns the single instance. */
    public static d_2 b(Context context) {
        if (a == null) {
            synchronized (d_2.class) {
                if (a == null) {
                    if (context == null) {
                        throw new NullPointerException("context can't be null .");
                    }
                    c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    a = new d_2();
                }
            }
        }
        return a;
    }
}
