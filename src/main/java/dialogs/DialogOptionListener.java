/*
 * Click listener for one episode's in-app play option: it builds a display title, packs the
 * episode into the media item under the easyplex_media_key extra, starts the player, then hides
 * the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;

import episodes.Episode2;
import media.MediaIntentFactory;

/**
 * The in-app player option of the episode screen's stream dialog: plays the episode's link in
 * EasyPlexMainPlayer (the same media item the episode lists build), then hides the dialog like
 * the other player options.
 */
public final class DialogOptionListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;
    public final Episode2 episode;
    public final Dialog dialog;
    public final int kind;

    public DialogOptionListener(EpisodeDetailsActivity activity, Episode2 episode, Dialog dialog, int kind) {
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Episode2 e = episode;
        // The season always gets a leading 0 and the episode none: season 2, episode 5, name Pilot
        // gives "S02E5 : Pilot", while season 12 gives "S012E5 : Pilot".
        String title = "S0" + e.getSeasonNumber() + "E" + e.getEpisodeNumber() + " : " + e.getEpisodeName();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // The create arguments are positional, so inserting or swapping one shifts every later
        // value into the wrong slot of the media item.
        intent.putExtra("easyplex_media_key",
                MediaIntentFactory.create(e.getSerieId(), null, null, "1", title, e.getLink(),
                        e.getStillPath(), null, Integer.valueOf(e.getEpisodeNumber()),
                        e.getSeasonNumber(), e.getEpisodeId(), e.getSeasonId(), e.getEpisodeName(),
                        e.getSerieName(), Integer.valueOf(0), e.getEpisodeId(), Integer.valueOf(e.getPremium()),
                        e.getHls(), e.getImdbId(), e.getTmdbId(), e.getBackdropPath(),
                        Integer.valueOf(0), Integer.valueOf(0), null, e.getSerieName(),
                        e.getVoteAverage(), e.getDrmUuid(), e.getDrmLicenseUri(), e.getDrm()));
        activity.startActivity(intent);
        // hide() leaves the dialog instance alive, unlike dismiss(), so the screen can show the
        // same dialog again.
        dialog.hide();
    }
}
