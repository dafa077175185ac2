package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading for bound views. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Loads the image at url into the view; a null url clears the view. */
    public static void loadImage(ImageView view, String url) {
        if (url == null) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view.getContext()).load(url).into(view);
    }
}
