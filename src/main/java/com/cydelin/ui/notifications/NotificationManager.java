package com.cydelin.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
import episodes.Episode2;

/**
 * Posts the push notifications of the app. The image of a push is loaded with Glide into one of the
 * notifications.bitmap targets, which hands the bitmap (or {@link #placeholderBitmap()} when the
 * load failed) to the matching show method. A tap opens the title the push names, carried under the
 * intent extra "movie" as the detail screens read it.
 */
public class NotificationManager {
    public static final String CHANNEL_ID = "easyplex_notifications";

    public final Context context;
    private int nextId;

    public NotificationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The bitmap shown when the push's image cannot be loaded. */
    public Bitmap placeholderBitmap() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.placehoder_episodes);
        return bitmap != null ? bitmap : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    public static void showPlain(NotificationManager manager, Bitmap bitmap, String channel, String title, String text) {
        manager.post(channel, title, text, bitmap, true, manager.launcherIntent());
    }

    public static void showAvatar(NotificationManager manager, Bitmap bitmap, String title, String text) {
        manager.post(CHANNEL_ID, title, text, bitmap, false, manager.launcherIntent());
    }

    public static void showChannel(NotificationManager manager, Bitmap bitmap, MovieItem movie, String title, String text) {
        manager.post(CHANNEL_ID, title, text, bitmap, true, manager.detailsIntent(movie));
    }

    public static void showData(NotificationManager manager, Bitmap bitmap, MovieItem movie, String title, String text) {
        manager.post(CHANNEL_ID, title, text, bitmap, true, manager.detailsIntent(movie));
    }

    public static void showItem(NotificationManager manager, Bitmap bitmap, MovieItem movie, String title, String text) {
        manager.post(CHANNEL_ID, title, text, bitmap, true, manager.detailsIntent(movie));
    }

    public static void showQueue(NotificationManager manager, Bitmap bitmap, MovieItem movie, String title, String text) {
        manager.post(CHANNEL_ID, title, text, bitmap, true, manager.detailsIntent(movie));
    }

    public static void showFeed(NotificationManager manager, Bitmap bitmap, Episode2 episode, String title, String text) {
        manager.post(CHANNEL_ID, title, text, bitmap, true, manager.episodeIntent(episode));
    }

    public static void showShare(NotificationManager manager, Bitmap bitmap, Episode2 episode, String title, String text) {
        manager.post(CHANNEL_ID, title, text, bitmap, true, manager.episodeIntent(episode));
    }

    /** The detail screen of the item's type ("movie", "serie", "anime", "streaming"). */
    public Intent detailsIntent(MovieItem movie) {
        String type = movie == null || movie.getType() == null ? "movie" : movie.getType().toLowerCase();
        Class<?> screen;
        switch (type) {
            case "serie":
                screen = ValleVoActivity.class;
                break;
            case "anime":
                screen = AnimeDetailsActivity.class;
                break;
            case "streaming":
                screen = StreamingetailsActivity.class;
                break;
            default:
                screen = MovieNotificationLaunchActivity.class;
                break;
        }
        return new Intent(context, screen).putExtra("movie", movie);
    }

    public Intent episodeIntent(Episode2 episode) {
        return new Intent(context, EpisodeDetailsActivity.class).putExtra("movie", episode);
    }

    public Intent launcherIntent() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent : new Intent();
    }

    /** Builds and posts one notification; bigPicture also shows the bitmap expanded below the text. */
    public void post(String channel, String title, String text, Bitmap bitmap, boolean bigPicture, Intent open) {
        String channelId = channel == null || channel.isEmpty() ? CHANNEL_ID : channel;
        if (Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager system = context.getSystemService(android.app.NotificationManager.class);
            if (system != null && system.getNotificationChannel(channelId) == null) {
                system.createNotificationChannel(new NotificationChannel(channelId, channelId, android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = ++nextId;
        PendingIntent pending = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_logo_la)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(bitmap)
                .setAutoCancel(true)
                .setContentIntent(pending);
        if (bigPicture && bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
        }
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted: nothing is shown.
        }
    }
}
