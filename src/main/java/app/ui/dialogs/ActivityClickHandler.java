/*
 * One click listener shared by several screens. The constructor takes a target object and a kind
 * number, and onClick casts the target to the class that kind expects before acting on it. Kind 0
 * shows a clipboard dialog in the download dialog, 1 opens the external link from settings, 2
 * opens a genre spinner, 3 returns to login, 4 goes back, and any other kind prompts for a
 * rewarded ad. A target of the wrong class for its kind throws ClassCastException on click.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.fragments.HistoryFragment;
import browse.GenreFilterFragment;
import com.cydelin.ui.login.LoginActivity;
import com.cydelin.ui.login.PasswordForget;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;

public final class ActivityClickHandler implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ActivityClickHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 0 shows the child dialog tagged "checksum_clipboard_dialog".
            case 0:
                ((DownloadDialogFragment) target).showDialog("checksum_clipboard_dialog");
                break;
            case 1:
                // A null link and an empty link are both skipped, so Uri.parse and startActivity
                // only ever see a non-empty string.
                if (((HistoryFragment) target).settingsManager.getSettings().getExternalLink() != null && !((HistoryFragment) target).settingsManager.getSettings().getExternalLink().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((HistoryFragment) target).settingsManager.getSettings().getExternalLink()));
                    ((HistoryFragment) target).requireActivity().startActivity(intent);
                }
                break;
            case 2:
                ((GenreFilterFragment) target).binding.genreSpinner.performClick();
                break;
            case 3:
                PasswordForget passwordForget = (PasswordForget) target;
                // Calling finish after starting LoginActivity removes this screen, so pressing
                // back does not return to it.
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                passwordForget.finish();
                break;
            case 4:
                ((MovieNotificationLaunchActivity) target).onBackPressed();
                break;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                String Network = episodeDetailsActivity.preferenceManager.getSettings().getAdNetwork();
                // The toast shows for every ad network, but only the network value "Applovin"
                // loads a rewarded ad. Comparing from the literal keeps a null network from
                // throwing.
                Toast.makeText(episodeDetailsActivity, "Assista o an\u00fancio para Liberar", Toast.LENGTH_SHORT).show();
                if ("Applovin".equals(Network)) {
                    episodeDetailsActivity.loadRewardedAd();
                }
                break;
        }
    }

}
