package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;

import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.splash.SplashActivity;

import app.favourites.GenreAdapter;
import app.favourites.StreamingAdapter;
import app.player2.PlayerState;
import app.streaming.StreamingFragment;

/**
 * The app's delayed and posted tasks, merged by the shrinker into one Runnable and parked under this
 * package name; kind picks the task and the type of target.
 */
public final class c1_2 implements Runnable {

    public final Object target;
    public final int kind;

    public c1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // the add-download dialog's fetch progress appears while the link is fetched
                ((View) target).setVisibility(View.VISIBLE);
                return;
            case 17: {
                // restart after the first launch: the app starts again from the splash screen
                BaseActivity activity = (BaseActivity) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 18:
                // the notification screen's action row takes the focus
                ((View) target).requestFocus();
                return;
            case 19:
                // a favourite movie was removed: its page loads its list again
                ((GenreAdapter.GenreViewHolder) target).adapter.listener.refresh();
                return;
            case 20:
                // a favourite streaming title was removed: its page loads its list again
                ((StreamingAdapter.StreamingViewHolder) target).outer.listener.refresh();
                return;
            case 21:
                // the player's progress tick
                ((PlayerState) target).updatePlaybackProgress();
                return;
            default: {
                // end of the streaming page's pull to refresh: the loader gives way to the content
                StreamingFragment fragment = (StreamingFragment) target;
                fragment.binding.loader.setVisibility(View.GONE);
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
