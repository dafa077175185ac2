package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydelin.ui.settings.SettingsActivity;

/** SettingsActivity's plans dialog (a.t_2 kind 15), kind 2: the Discord button opens the app's Discord page. */
public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appConfig.getSettings().getDiscordUrl())));
    }
}
