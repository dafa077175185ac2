package app.player.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AuthManager;
import app.prefs.SettingsManager;

/**
 * The player screens' activity base (PlayerActivity extends it): an AppCompatActivity with the
 * two injected managers that the player's helpers read through a PlayerActivity reference (the IMA
 * ads loader provider, the stream dialogs): the settings (ad tag, ads mode, servers) and the
 * signed-in user's state (the premium check). AppComponent sets both, with the same single
 * instances it gives PlayerActivity's configStore and sessionHolder.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /** The settings manager (the same instance as PlayerActivity.configStore). */
    public SettingsManager settingsManager;

    /** The signed-in user's state (the same instance as PlayerActivity.sessionHolder). */
    public AuthManager playbackType;

    /**
     * True from onStart/onResume until onPause/onStop: the moments PlayerActivity sets its resumed
     * flag, set here as each of those calls reaches this base. The controls' state reads it.
     */
    public boolean isActive;

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }
}
