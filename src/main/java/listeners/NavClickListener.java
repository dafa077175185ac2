package listeners;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.a.n_2;
import com.cydelin.ui.settings.SettingsActivity;

/**
 * The settings screen's "about" entry (kind 0): shows the about dialog that n_2 kind 9 builds.
 */
public final class NavClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public NavClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new n_2(activity, 9).onClick(view);
    }
}
