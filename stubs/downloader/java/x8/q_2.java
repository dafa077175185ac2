/* Stand-in for the Justson Downloader under the name the shrunk build gave it (x8.q_2 =
   DownloadSubmitterImpl): takes a task registered in x8.x_2's map and runs it in the background; the
   transfer itself is the com.download.library stand-in's (OkHttp into the target file). */
package x8;

import android.net.Uri;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class q_2 {
    /** Log tag. */
    public static final String e = "Download-DownloadSubmitterImpl";

    /** Runs the submitted tasks. */
    public final Executor a = Executors.newCachedThreadPool();
    /** Submissions lock on this while they check and fill the task map. */
    public final Object d = new Object();

    /** Holder of the single instance. */
    public static final class c_2 {
        public static final q_2 a = new q_2();
    }

    /** Starts one task; the task leaves the map of running tasks when its result is reported. */
    public final class a_2 implements Runnable {
        private final s_2 task;
        private final u_2 info;

        public a_2(s_2 task, u_2 info) {
            this.task = task;
            this.info = info;
        }

        @Override
        public void run() {
            final String url = task.h;
            DownloadImpl.getInstance(task.x).url(url)
                    .target(task.y)
                    .setEnableIndicator(task.H)
                    .addHeaders(info.d)
                    .setTimeouts(info.i, info.j, info.m)
                    .setDownloadListenerAdapter(new DownloadListenerAdapter() {
                        @Override
                        public void onProgress(String u, long downloaded, long total, long usedTime) {
                            if (info.k && task.A != null) {
                                task.A.onProgress(u, downloaded, total, usedTime);
                            }
                        }

                        @Override
                        public boolean onResult(Throwable throwable, Uri path, String u, Extra extra) {
                            x_2.a_2.a.a.remove(url, info);
                            return task.z != null && task.z.onResult(throwable, path, u, extra);
                        }
                    })
                    .enqueue();
        }
    }
}
