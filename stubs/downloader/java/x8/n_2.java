/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.n_2): the wrapper
   a submitted runnable is handed to the executor in; a failure is logged instead of ending the thread. */
package x8;

import android.util.Log;

public final class n_2 implements Runnable {
    private final Runnable a;

    public n_2(Runnable runnable) {
        this.a = runnable;
    }

    @Override
    public void run() {
        try {
            a.run();
        } catch (RuntimeException e) {
            Log.e(q_2.e, "download task failed", e);
        }
    }
}
