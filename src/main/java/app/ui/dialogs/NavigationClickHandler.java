/*
 * Click listener shared across screens, where kind picks both the class the target is cast to and
 * the action. Several kinds only forward the click by calling performClick on another view in the
 * target's binding, so the real behaviour lives in that view's own listener. Kind 1 restarts at
 * SplashActivity, kind 4 submits a password verification code, and the default kind opens a
 * Discord link from settings. A target not of the class its kind expects throws ClassCastException
 * on click.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.ActionDispatcher;
import app.ui.fragments.HistoryFragment;
import browse.GenresFragment;
import browse.NetworksListFragment;
import com.cydelin.ui.login.LoginActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.splash.SplashActivity;

public final class NavigationClickHandler implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public NavigationClickHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((DownloadDialogFragment) target).showDialog("referer_clipboard_dialog");
                break;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) target;
                historyFragment.startActivity(new Intent(historyFragment.requireActivity(), SplashActivity.class));
                break;
            case 2:
                ((GenresFragment) target).binding.sortSpinner.performClick();
                break;
            case 3:
                ((NetworksListFragment) target).binding.filterButton.performClick();
                break;
            case 4:
                LoginActivity loginActivity = (LoginActivity) target;
                // The code is read once, and the same string is sent for checking and handed to
                // the observer, so both see identical text.
                String verificationCodeString = loginActivity.til_password_code.getEditText().getText().toString();
                loginActivity.loginViewModel.checkPasswordCode(verificationCodeString);
                // Old observers are removed first. Otherwise each tap would add another, and every
                // later response would be handled once per earlier tap.
                loginActivity.loginViewModel.passwordCodeResponse.removeObservers(loginActivity);
                loginActivity.loginViewModel.passwordCodeResponse.observe(loginActivity, new ActionDispatcher(loginActivity, verificationCodeString, 3));
                break;
            case 5:
                ((MovieDetailsActivity) target).binding.playButton.performClick();
                break;
            case 6:
                ((EasyPlexMainPlayer) target).binding.controlButton.performClick();
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // An empty configured URL falls back to a fixed page. getDiscordUrl must not
                // return null here, since isEmpty is called on it directly.
                if (settingsActivity.appConfig.getSettings().getDiscordUrl().isEmpty()) {
                    settingsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cdn.appserver.example/t/p/w500/discord.html")));
                } else {
                    settingsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingsActivity.appConfig.getSettings().getDiscordUrl())));
                }
                break;
        }
    }

}
