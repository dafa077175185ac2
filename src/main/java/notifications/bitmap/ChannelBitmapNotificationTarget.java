/*
 * Posts a channel notification for a MovieItem once its image is loaded. onResourceReady casts the
 * resource to a Bitmap, writes it into slot 0 of the shared array and calls
 * NotificationManager.showChannel with the item, title and text. onLoadFailed makes the same call
 * with the manager's placeholder bitmap.
 */
package notifications.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.cydelin.ui.notifications.NotificationManager;

import app.media.MovieItem;
import target.ImageTarget;
import transition.ImageTransition;

public final class ChannelBitmapNotificationTarget extends ImageTarget {
    public final NotificationManager notificationManager;
    /**
     * Kept by reference, not copied, so whoever built this target sees the stored bitmap; an empty
     * array makes onResourceReady throw.
     */
    public final Bitmap[] bitmaps;
    public final MovieItem data;
    public final String title;
    public final String text;

    public ChannelBitmapNotificationTarget(NotificationManager notificationManager, Bitmap[] bitmaps, MovieItem movie, String title, String text) {
        this.notificationManager = notificationManager;
        this.bitmaps = bitmaps;
        this.data = movie;
        this.title = title;
        this.text = text;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        final Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        NotificationManager.showChannel(notificationManager, bitmaps[0], data, title, text);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    // Falls back to the placeholder bitmap when the image can't be loaded.
    @Override
    public final void onLoadFailed(Drawable drawable) {
        NotificationManager.showChannel(notificationManager, notificationManager.placeholderBitmap(), data, title, text);
    }
}
