package listeners;

import android.content.Intent;
import android.view.View;

import app.ui.ViewUtils2;

import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.settings.WebViewActivity;

/**
 * The settings screen's legal pages: kind 1 (privacy policy) and kind 0 (terms of use) open the
 * server's page in WebViewActivity, which shows its "url" extra.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ToggleClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", ViewUtils2.baseUrl() + (kind == 1 ? "privacy" : "terms"));
        activity.startActivity(intent);
    }
}
