package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.player2.PlayerState;

import browse.GenresFragment2;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;

/**
 * Click listeners that the shrinker merged into one class and parked under this package name; kind
 * picks the job:
 * 1 GenresFragment2's filter button opens the genres list,
 * 3 the player's "next episode" button (anime) plays the next episode now,
 * 5 ValleVoActivity's back button leaves the screen,
 * 6 the settings' about dialog opens the app's page.
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public d_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((GenresFragment2) target).binding.genresSpinner.performClick();
                break;
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.nextEpisodeLayout.setVisibility(View.GONE);
                ((PlayerState) player.getPlayerController()).loadPreferredLanguage();
                break;
            }
            case 5:
                ((ValleVoActivity) target).onBackPressed();
                break;
            case 6: {
                SettingsActivity activity = (SettingsActivity) target;
                String url = activity.appConfig.getSettings().getAppUrl();
                if (url != null && !url.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
            }
            default:
                break;
        }
    }
}
