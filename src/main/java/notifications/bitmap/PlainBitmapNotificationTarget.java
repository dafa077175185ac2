/*
 * Posts a plain notification on a named channel from a loaded image. onResourceReady casts the
 * resource to Bitmap, saves it in slot 0 of the shared array and passes it with channel, title and
 * text to NotificationManager.showPlain.
 */
package notifications.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.cydelin.ui.notifications.NotificationManager;

import target.ImageTarget;
import transition.ImageTransition;

public final class PlainBitmapNotificationTarget extends ImageTarget {
    public final NotificationManager notificationManager;
    /**
     * The caller's array, kept by reference; slot 0 must exist.
     */
    public final Bitmap[] bitmaps;
    /**
     * Passed unchanged to showPlain as its channel argument.
     */
    public final String channel;
    public final String title;
    public final String text;

    public PlainBitmapNotificationTarget(NotificationManager notificationManager, Bitmap[] bitmaps, String channel, String title, String text) {
        this.notificationManager = notificationManager;
        this.bitmaps = bitmaps;
        this.channel = channel;
        this.title = title;
        this.text = text;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        final Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        NotificationManager.showPlain(notificationManager, bitmaps[0], channel, title, text);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }
}
