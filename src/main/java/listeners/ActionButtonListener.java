package listeners;

import android.content.Intent;
import android.view.View;

import com.cydelin.ui.profile.EditProfileActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

/**
 * The settings screen's account buttons: kind 0 (edit profile) opens EditProfileActivity; kind 1
 * (the log-out button, shown only while a token is stored) signs out of the account, Facebook and
 * Google, and starts the app again from the splash screen.
 */
public final class ActionButtonListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ActionButtonListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, EditProfileActivity.class));
            return;
        }
        activity.trackingManager.clear();
        LoginManager.getInstance().logOut();
        activity.client.signOut();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
