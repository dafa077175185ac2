/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.u_2 = Downloader):
   the running state of one submitted task, kept in x8.x_2's map under its url while it runs. */
package x8;

import java.util.Map;

public final class u_2 {
    /** The task. */
    public s_2 b;
    /** The task's extra headers, connect timeout, read pause limit and whole-download limit (ms). */
    public Map<String, String> d;
    public long i, j, m;
    /** Whether progress is reported to the task's progress listener. */
    public boolean k;
}
