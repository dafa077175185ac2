/*
 * Handles a click on a dialog row in one of two ways, picked by the type code given to the
 * constructor. Type 0 treats the holder as a DetailsFragment and the item as an Episode2. It
 * builds the player extra from that episode, starts the player activity, rebuilds the owner's
 * history record from the same episode and hides the dialog. Any other type treats the holder as a
 * FeaturedViewHolder and the item as a MovieItem, and plays one video of the first episode of the
 * first season. All fields are fixed at construction, and only type 0 changes the owner's state.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import episodes.Episode2;
import model.EpisodeInfo;
import app.media.MovieItem;
import media.MediaIntentFactory;
import app.seasons.SeasonGroup;
import app.dispatch.CallbackDispatcher;
import app.paging.Strings;
import app.ui.ViewUtils2;
import details.DetailsFragment;

public final class ActionClickListener2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    /**
     * For type 0 this is the clicked row position that is stored in history; for other types it
     * selects a video in the first episode's video list.
     */
    public final int index;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick. The casts there throw ClassCastException if holder and item
     * do not match the chosen type.
     */
    public final int type;

    public ActionClickListener2(RecyclerView.ViewHolder holder, Object item, int index, Dialog dialog, int type) {
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                DetailsFragment owner = (DetailsFragment) holder;
                Episode2 episode2 = (Episode2) item;
                int index = this.index;
                Dialog dialog = this.dialog;
                String link = episode2.getLink();
                String serverUrl = episode2.getServer();
                // parseInt throws NumberFormatException for a season id that is not a plain
                // integer, and this happens before anything is started.
                int seasonId = Integer.parseInt(episode2.getSeasonId());
                String episodeNum = String.valueOf(episode2.getEpisodeNumber());
                String episodeId = String.valueOf(episode2.getEpisodeId());
                String episodeName = episode2.getEpisodeName();
                String stillPath = episode2.getStillPath();
                String mediaPoster = episode2.getPosterPath();

                // The "S0" prefix is fixed: season 2, episode 5 named "Pilot" gives "S02E5 :
                // Pilot", while season 12 gives "S012E5 : Pilot".
                String title = Strings.newBuilderWith("S0").append(episode2.getSeasonNumber()).append("E")
                        .append(episode2.getEpisodeNumber()).append(" : ").append(episode2.getEpisodeName()).toString();
                float rating = episode2.getVoteAverage();

                Intent playerIntent = new Intent(owner.owner.context, EasyPlexMainPlayer.class);
                // The episode number string is parsed back to an Integer, and getHls and
                // getSupportedHosts are unboxed, so a null from either of them throws before the
                // player starts.
                playerIntent.putExtra(
                        "easyplex_media_key",
                        MediaIntentFactory.create(String.valueOf(episode2.getSerieId()), null, mediaPoster, "1", title, link,
                                stillPath, null, Integer.valueOf(Integer.parseInt(episodeNum)),
                                String.valueOf(episode2.getSeasonNumber()), String.valueOf(episode2.getEpisodeId()),
                                String.valueOf(episode2.getSeasonId()), episodeName, episode2.getSerieName(),
                                Integer.valueOf(0), String.valueOf(episode2.getEpisodeId()), episode2.getPremium(),
                                episode2.getHls().intValue(), null, serverUrl, episode2.getBackdropPath(),
                                episode2.getSupportedHosts().intValue(), episode2.getPremium(),
                                owner.owner.externalId, episode2.getSerieName(), rating, episode2.getDrmUuid(),
                                episode2.getDrmLicenseUri(), episode2.getDrm()));

                owner.owner.context.startActivity(playerIntent);

                // Keep what is being played on the adapter
                owner.owner.history = new Episode2(String.valueOf(episode2.getSerieId()),
                        String.valueOf(episode2.getSerieId()), episode2.getBackdropPath(), title, "", "");

                // The fields set next mirror the values handed to the player, so history holds the
                // same ids, names, images and server. It also records the clicked position and
                // type "1".
                owner.owner.history.category = episode2.getCategory();
                owner.owner.history.setBackdropPath(episode2.getBackdropPath());
                owner.owner.history.setTitle(title);
                owner.owner.history.setStillPath(episode2.getStillPath());
                owner.owner.history.episodeNumber = String.valueOf(episode2.getEpisodeNumber());
                owner.owner.history.seasonId = String.valueOf(seasonId);
                owner.owner.history.currentSeasonId = seasonId;
                owner.owner.history.position = index;
                owner.owner.history.setType("1");
                owner.owner.history.setSerieId(String.valueOf(episode2.getSerieId()));
                owner.owner.history.episodeId = episodeId;
                owner.owner.history.episodeName = episode2.getEpisodeName();
                owner.owner.history.currentEpisodeId = episodeId;
                owner.owner.history.currentShowId = String.valueOf(episode2.getSerieId());
                owner.owner.history.seasonNumber = String.valueOf(episode2.getSeasonNumber());
                owner.owner.history.seasonId = String.valueOf(episode2.getSeasonId());
                owner.owner.history.serieName = episode2.getSerieName();
                owner.owner.history.setServer(serverUrl);
                owner.owner.history.setImdbId(episode2.getImdbId());
                owner.owner.history.setVoteAverage(episode2.getVoteAverage());
                owner.owner.history.externalId = owner.owner.externalId;

                owner.owner.disposables.b(new bc.a_2(new CallbackDispatcher(owner, 8)).h(lc.a_2.b).c());

                // hide() only makes the dialog invisible; unlike dismiss() it does not tear the
                // dialog down.
                dialog.hide();
            }
            break;
            default: {
                FeaturedAdapter.FeaturedViewHolder vh = (FeaturedAdapter.FeaturedViewHolder) holder;
                MovieItem o = (MovieItem) item;
                int position = this.index;
                Dialog d = this.dialog;
                // The lookup always reads index 0 of the seasons and of their episodes, so an item
                // with no season or no episode throws IndexOutOfBoundsException. position must lie
                // inside that episode's video list.
                ViewUtils2.playAnimeEpisode(vh.adapter.context,
                        ((EpisodeInfo) ((Episode) ((SeasonGroup) o.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(position)).getLink(),
                        (Episode) ((SeasonGroup) o.getSeasons().get(0)).getEpisodes().get(0),
                        vh.adapter.settings

                );

                d.hide();
            }
            break;

        }
    }
}
