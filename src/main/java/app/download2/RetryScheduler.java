package app.download2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.downloadinfo.DownloadTaskInfo;

/**
 * Runs a download again later: one that failed and may retry (194) after 30 s per failure so far
 * (at most 10 min), one that waits for the network (195) after a minute.
 */
public final class RetryScheduler {
    public static final long RETRY_STEP_MS = 30_000L;
    public static final long MAX_RETRY_DELAY_MS = 600_000L;
    public static final long NETWORK_WAIT_MS = 60_000L;

    private RetryScheduler() {
    }

    public static void schedule(Context context, DownloadTaskInfo info) {
        long delay = info.statusCode == DownloadTaskInfo.STATUS_WAITING_FOR_NETWORK
                ? NETWORK_WAIT_MS
                : Math.min(MAX_RETRY_DELAY_MS, RETRY_STEP_MS * Math.max(1, info.numFailed));
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).postDelayed(() -> DownloadController.getInstance(app).runTask(info.id), delay);
    }
}
