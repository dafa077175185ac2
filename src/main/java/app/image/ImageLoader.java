package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.ui.AppRequestManager;

/**
 * The app's typed entry to Glide (what Glide's generator names GlideApp): Glide.with hands out the
 * app's AppRequestManager (see GeneratedAppGlideModuleImpl), so its requests are AppRequestBuilders.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static AppRequestManager with(Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
