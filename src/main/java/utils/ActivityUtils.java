package utils;

import android.app.Activity;
import android.content.Context;

import app.ui.AppRequestManager;

/**
 * Screen helpers of the detail pages: the transition of a page that is left with back, and their
 * image loading (the same request manager as images.ActivityUtils).
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The page that is left slides out to the right while the one below slides in from the left. */
    public static void applyBackTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** The same back transition, under the name the movie page uses. */
    public static void animateExit(Activity activity) {
        applyBackTransition(activity);
    }

    public static AppRequestManager imageLoader(Context context) {
        return images.ActivityUtils.with(context);
    }

    /** A finished download status (success or an error); see DownloadTaskInfo.isFinished. */
    public static boolean isFinished(int statusCode) {
        return app.downloadinfo.DownloadTaskInfo.isFinished(statusCode);
    }
}
