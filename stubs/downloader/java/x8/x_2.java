/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.x_2 = ExecuteTasksMap):
   the tasks running now, by url. */
package x8;

import java.util.concurrent.ConcurrentHashMap;

public final class x_2 {
    public final ConcurrentHashMap<String, u_2> a = new ConcurrentHashMap<>();

    /** Holder of the single instance. */
    public static final class a_2 {
        public static final x_2 a = new x_2();
    }
}
