package images;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.ui.AppRequestManager;

/**
 * The app's entry to image loading (Glide's generated GlideApp): every request manager Glide hands
 * out is an AppRequestManager (see GeneratedAppGlideModuleImpl), typed here for the callers.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static AppRequestManager with(Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
