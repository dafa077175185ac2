package androidx.appcompat.widget;

import android.content.Intent;

import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import app.ui.fragments.HistoryFragment;

/**
 * Delayed tasks of the app, merged by the shrinker into one Runnable and parked under this package
 * name; kind picks the task and the type of target.
 */
public final class i1_2 implements Runnable {

    public final Object target;
    public final int kind;

    public i1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                // after the session ended and the user was signed out, the app starts again from the splash
                HistoryFragment fragment = (HistoryFragment) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            }
            default: {
                // the one-time hint that points at the cast button
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
                activity.introOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                        .setTitleText("Toque para transmitir para a sua TV")
                        .setSingleTime()
                        .setOnOverlayDismissedListener(() -> activity.introOverlay = null)
                        .build();
                activity.introOverlay.show();
            }
        }
    }
}
