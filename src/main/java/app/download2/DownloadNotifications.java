/*
 * Builds the download notifications. The constructor registers two channels on API 26 and later,
 * buildForeground makes the ongoing notification for the service, and notifyFinished posts one
 * notification per ended download. Both kinds open the main screen through openApp. A finished
 * download's notification id comes from the hash of its UUID, so a later end of the same download
 * replaces the earlier notification.
 */
package app.download2;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cydelin.R;

import app.downloadinfo.DownloadTaskInfo;

/** The download manager's notifications: the running-downloads one of the service and one per finished download. */
public final class DownloadNotifications {
    public static final String CHANNEL_RUNNING = "download_running";
    public static final String CHANNEL_FINISHED = "download_finished";
    public static final int FOREGROUND_ID = 1001;

    public final Context context;

    public DownloadNotifications(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Channels exist only from API 26; registering a channel again with the same id does not
        // create a second one, so each new instance can run this.
        if (Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager manager = this.context.getSystemService(android.app.NotificationManager.class);
            if (manager != null) {
                // Running downloads use low importance, so the ongoing notification makes no
                // sound; finished downloads use default importance.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_RUNNING, CHANNEL_RUNNING, android.app.NotificationManager.IMPORTANCE_LOW));
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_FINISHED, CHANNEL_FINISHED, android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    private PendingIntent openApp(int requestCode) {
        // the main screen shows its downloads tab for this extra (BaseActivity.onResume)
        Intent intent = new Intent(context, com.cydelin.ui.base.BaseActivity.class).putExtra("download_on_progress", "yes");
        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent that has the same request
        // code; FLAG_IMMUTABLE exists only from API 23, hence the version check.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
    }

    /** The ongoing notification of the download service while downloads run. */
    public android.app.Notification buildForeground(int running) {
        // The text is just the running count, for example "2".
        return new NotificationCompat.Builder(context, CHANNEL_RUNNING)
                .setSmallIcon(R.drawable.ic_download_la)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(String.valueOf(running))
                .setOngoing(true)
                .setContentIntent(openApp(FOREGROUND_ID))
                .build();
    }

    /** Tells that a download ended: its name, and the error when it failed. */
    public static void notifyFinished(DownloadNotifications notifier, DownloadTaskInfo info) {
        Context context = notifier.context;
        boolean success = info.statusCode == DownloadTaskInfo.STATUS_SUCCESS;
        // A failure shows the status message or, when that is null, the numeric status code, in
        // the error format.
        String text = success ? info.fileName
                : context.getString(R.string.fetch_error_default_fmt, info.statusMsg != null ? info.statusMsg : String.valueOf(info.statusCode));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_FINISHED)
                .setSmallIcon(success ? R.drawable.ic_check_la : R.drawable.ic_error_da)
                .setContentTitle(info.title != null ? info.title : info.fileName)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(notifier.openApp(info.id.hashCode()));
        try {
            // The UUID's hash serves as both request code and notification id, so each download
            // keeps its own slot.
            NotificationManagerCompat.from(context).notify(info.id.hashCode(), builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted: nothing is shown.
        }
    }
}
