package androidx.activity;

import android.view.View;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import app.streaming.StreamingFragment;

/**
 * The app's own delayed tasks, merged by the shrinker into one Runnable and parked under this
 * package name (not a class of androidx.activity); kind picks the task and the type of target.
 */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                // the movie page's rewarded ad failed to load or show: it is loaded again
                ((MovieDetailsActivity) target).maxRewardedAd.loadAd();
                return;
            case 16: {
                // the live-TV page's first load: the loader gives way to the content
                StreamingFragment fragment = (StreamingFragment) target;
                if (fragment.binding == null) {
                    return;
                }
                fragment.binding.loader.setVisibility(View.GONE);
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            default:
        }
    }
}
