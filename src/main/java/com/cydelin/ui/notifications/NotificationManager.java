package com.cydelin.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.media.MovieItem;
import episodes.Episode2;
import notifications.bitmap.ChannelBitmapNotificationTarget;
import notifications.bitmap.DataBitmapNotificationTarget;
import notifications.bitmap.FeedBitmapNotificationTarget;
import notifications.bitmap.ItemBitmapNotificationTarget;
import notifications.bitmap.PlainBitmapNotificationTarget;
import notifications.bitmap.QueueBitmapNotificationTarget;
import notifications.bitmap.ShareBitmapNotificationTarget;
import target.ImageTarget;

/**
 * The app's push receiver: it posts the push notifications. The image of a push is loaded with Glide into one of
 * the notifications.bitmap targets, which hands the bitmap (or {@link #placeholderBitmap()} when the
 * load failed) to the matching show method. A tap opens the title the push names, carried under the
 * intent extra "movie" as the detail screens read it.
 */
public class NotificationManager extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "easyplex_notifications";

    public final Context context = this;
    private int nextId;

    /**
     * A push: its data name the title ("type": movie, serie, anime or streaming, and its "id"; "episode" set when
     * it is a new episode, then "id" is the episode's), the text ("title", "message") and the image ("image").
     * A push that names no title opens the app. Nothing shows while the settings' push switch is off.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (!getSharedPreferences("Preferences", 0).getBoolean("switch_push_notification", true)) {
            return;
        }
        Map<String, String> data = message.getData();
        String type = String.valueOf(data.get("type"));
        String title = data.get("title");
        String text = data.get("message");
        MovieItem movie = data.containsKey("episode") ? new Episode2() : new MovieItem();
        movie.setId(String.valueOf(data.get("id")));
        movie.setType(type);
        ImageTarget target;
        if (movie instanceof Episode2) {
            // the episode screen asks a serie's episode by its serie id and an anime's by its media id
            ((Episode2) movie).setSerieId(movie.getId());
            ((Episode2) movie).setMediaId(movie.getId());
            target = type.equals("anime") ? new ShareBitmapNotificationTarget(this, new Bitmap[1], (Episode2) movie, title, text)
                    : new FeedBitmapNotificationTarget(this, new Bitmap[1], (Episode2) movie, title, text);
        } else if (type.equals("movie")) {
            target = new ItemBitmapNotificationTarget(this, new Bitmap[1], movie, title, text);
        } else if (type.equals("serie")) {
            target = new DataBitmapNotificationTarget(this, new Bitmap[1], movie, title, text);
        } else if (type.equals("anime")) {
            target = new QueueBitmapNotificationTarget(this, new Bitmap[1], movie, title, text);
        } else if (type.equals("streaming")) {
            target = new ChannelBitmapNotificationTarget(this, new Bitmap[1], movie, title, text);
        } else {
            target = new PlainBitmapNotificationTarget(this, new Bitmap[1], CHANNEL_ID, title, text);
        }
        // Firebase delivers pushes on a worker thread; Glide starts its loads on the main thread
        new Handler(Looper.getMainLooper()).post(() -> Glide.with(this).asBitmap().load(data.get("image")).into((Target) target));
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
        int id = (int) System.currentTimeMillis() + ++nextId;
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
