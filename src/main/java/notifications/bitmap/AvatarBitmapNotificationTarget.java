/*
 * Posts an avatar notification once an image load finishes. onResourceReady casts the loaded
 * resource to a Bitmap, stores it in slot 0 of the caller's array and passes it with the title and
 * text to NotificationManager.showAvatar. onLoadFailed posts the same notification with the
 * manager's placeholder bitmap instead.
 */
package notifications.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.cydelin.ui.notifications.NotificationManager;

import target.ImageTarget;
import transition.ImageTransition;

public final class AvatarBitmapNotificationTarget extends ImageTarget {
    public final NotificationManager notificationManager;
    /**
     * Holds the caller's array itself, so the caller can read the delivered bitmap from slot 0;
     * the array needs length one or more.
     */
    public final Bitmap[] bitmaps;
    public final String title;
    public final String text;

    public AvatarBitmapNotificationTarget(NotificationManager notificationManager, Bitmap[] bitmaps, String title, String text) {
        this.notificationManager = notificationManager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.text = text;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        // A resource that is not a Bitmap throws ClassCastException here.
        final Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        NotificationManager.showAvatar(notificationManager, bitmaps[0], title, text);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    // Falls back to the placeholder bitmap when the image can't be loaded.
    @Override
    public final void onLoadFailed(Drawable drawable) {
        NotificationManager.showAvatar(notificationManager, notificationManager.placeholderBitmap(), title, text);
    }
}
