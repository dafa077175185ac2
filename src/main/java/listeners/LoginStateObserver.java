package listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.UserResponse;

import com.cydelin.ui.settings.SettingsActivity;

/**
 * The settings screen's audio-language choice, driven by the signed-in user: without a user the
 * choice is hidden. On the first delivery (isFirstLoad) the dubbed/subbed switches take the stored
 * "default_lang" ("Dublado" unless "Legendado" was saved, as the player reads it) and get their
 * listeners: the two are one choice, so turning one on or off turns the other off or on, and the one
 * turned on saves its language; a row click turns its switch on.
 */
public final class LoginStateObserver implements Observer<UserResponse> {
    public final SettingsActivity activity;
    public final SwitchCompat switchDubbed;
    public final SwitchCompat switchSubbed;
    public final LinearLayout buttonDub;
    public final LinearLayout buttonSub;
    public final TextView audioText;
    public final AtomicBoolean isFirstLoad;

    public LoginStateObserver(SettingsActivity activity, SwitchCompat switchDubbed, SwitchCompat switchSubbed,
                              LinearLayout buttonDub, LinearLayout buttonSub, TextView audioText, AtomicBoolean isFirstLoad) {
        this.activity = activity;
        this.switchDubbed = switchDubbed;
        this.switchSubbed = switchSubbed;
        this.buttonDub = buttonDub;
        this.buttonSub = buttonSub;
        this.audioText = audioText;
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void onChanged(UserResponse user) {
        int visibility = user != null ? View.VISIBLE : View.GONE;
        audioText.setVisibility(visibility);
        buttonDub.setVisibility(visibility);
        buttonSub.setVisibility(visibility);
        if (!isFirstLoad.getAndSet(false)) {
            return;
        }
        boolean subbed = "Legendado".equals(activity.prefs.getString("default_lang", "Dublado"));
        switchDubbed.setChecked(!subbed);
        switchSubbed.setChecked(subbed);
        switchDubbed.setOnCheckedChangeListener((button, checked) -> {
            switchSubbed.setChecked(!checked);
            if (checked) {
                activity.saveLanguage("Dublado");
            }
        });
        switchSubbed.setOnCheckedChangeListener((button, checked) -> {
            switchDubbed.setChecked(!checked);
            if (checked) {
                activity.saveLanguage("Legendado");
            }
        });
        buttonDub.setOnClickListener(v -> switchDubbed.setChecked(true));
        buttonSub.setOnClickListener(v -> switchSubbed.setChecked(true));
    }
}
