/*
 * Routes a click to one of six behaviours chosen by the integer code fixed at construction. On
 * each click it casts the stored target to the type that code expects. Codes 0 to 4 each act on
 * one screen type. Any other code takes the default branch, which treats the target as the
 * streaming details screen. A caller must pair each code with a matching target type, or onClick
 * throws ClassCastException when the view is tapped.
 */
package browse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydelin.ui.login.LoginActivity;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.ui.actions.UpNextCountDownTimer;

import utils.ActivityUtils;

import java.util.Objects;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the switch branch in onClick; negative values and values above 4 all run the default
     * branch.
     */
    public final int action;
    /**
     * Stored as Object and cast only inside onClick, so a wrong pairing with action shows up only
     * on the first tap.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((GenresFragment2) this.target).binding.sortSpinner.performClick();
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.target;
                int i = LoginActivity.DEFAULT_VALUE;
                Objects.requireNonNull(loginActivity);
                // An implicit VIEW intent, so the system chooses which installed app opens the
                // fixed web page.
                loginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://assets.example/t/p/w500/discord.html")));
                return;
            case 2:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.target;
                int i2 = MovieNotificationLaunchActivity.defaultValue;
                Objects.requireNonNull(movieNotificationLaunchActivity);
                // start() is chained before the assignment, so the countdown is already running
                // when the activity's countDownTimer field receives it.
                movieNotificationLaunchActivity.countDownTimer = new UpNextCountDownTimer(movieNotificationLaunchActivity).start();
                return;
            case 3:
                ((EasyPlexMainPlayer) this.target).playerBinding.overlayView.setVisibility(8);
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i3 = SettingsActivity.DEFAULT_MODE;
                Objects.requireNonNull(settingsActivity);
                settingsActivity.startActivity(new Intent(settingsActivity, LoginActivity.class));
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                int i4 = StreamingetailsActivity.DEFAULT_VALUE;
                // Back navigation runs first, then the back transition is applied to the same
                // activity.
                streamingetailsActivity.onBackPressed();
                ActivityUtils.applyBackTransition(streamingetailsActivity);
                return;
        }
    }
}
