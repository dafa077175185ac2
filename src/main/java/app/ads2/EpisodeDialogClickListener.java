/*
 * Starts playback of the stream the user picks from an episode's quality dialog. The dialog index
 * which selects the video that supplies the link and episode id, while the YouTube link, stream
 * type, autoplay, content id and embed id always come from the first video. The built
 * MediaIntentFactory request is stored in the adapter's listener and started on the player
 * activity. A new Episode2 describing the episode is then stored in adCallback, and the follow-up
 * work is handed to the adapter's subscriptions.
 */
package app.ads2;

import android.content.DialogInterface;

import com.applovin.exoplayer2.a.t_2;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import model.EpisodeInfo;
import episodes.Episode2;
import media.MediaIntentFactory;
import app.player2.PlayerState;

public final class EpisodeDialogClickListener implements DialogInterface.OnClickListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodeDialogClickListener(PlayerEpisodesAdapter.EpisodeViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row of the dialog, so the dialog's items must be listed in the same
        // order as getVideos().
        final String mediaUrl = episode.getVideos().get(which).getLink();
        final EpisodeInfo info = episode.getVideos().get(which);
        final String getEpisodeNumber = episode.getEpisodeNumber();
        // A non-numeric episode number throws NumberFormatException before playback is touched.
        final Integer episodeNumber = Integer.parseInt(getEpisodeNumber);
        final String episodeTitle = episode.getName();
        final String moviePosterImg = episode.getStillPath();
        // Read from index 0 whatever stream was picked.
        final String getYoutubeLink = episode.getVideos().get(0).getYoutubeLink();
        // Season "1", episode "3" and name "Intro" give "S01E3 : Intro".
        final String seasonNumber1 = "S0" + holder.adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        final int casterType = episode.getVideos().get(0).getStreamType();
        final int currentPosition = episode.getVideos().get(0).getAutoplay();
        final String getDownload = episode.getVideos().get(0).getContentId();
        final String download = episode.getVideos().get(0).getEmbedId();
        // Parsing the vote average throws on non-numeric text.
        final float playbackSpeed = Float.parseFloat(episode.getVoteAverage());

        // The arguments follow the same order as the call in EpisodeAdapter. Here vungleId fills
        // the media id slot, ironSourceId the show name slot, facebookId the source id slot and
        // "1" the type slot. The chosen video's episode id fills both id slots.
        holder.adapter.listener = MediaIntentFactory.create(holder.adapter.vungleId, null, getYoutubeLink, "1", seasonNumber1, mediaUrl, moviePosterImg, null, episodeNumber, holder.adapter.seasonNumber,
                info.getEpisodeId(), holder.adapter.ironSourceId, episodeTitle, holder.adapter.facebookId, position, info.getEpisodeId(),
                ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getBufferedCount(),
                casterType, null,
                ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).autoplayEnabled(),
                ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getUpNextText(),
                episode.getResumeFlag(), episode.getResumeSeconds(),
                ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getStreamUrl(),
                ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).countdownText(),
                playbackSpeed, getDownload, download, currentPosition);
        ((EasyPlexMainPlayer) holder.adapter.context).startPlayback(holder.adapter.listener);
        // A new Episode2 replaces any earlier one; vungleId fills both id arguments and
        // currentShowId.
        holder.adapter.adCallback = new Episode2(holder.adapter.vungleId, holder.adapter.vungleId, moviePosterImg, seasonNumber1, "",
                "");
        // Set video parameters
        holder.adapter.adCallback.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
        holder.adapter.adCallback.countdown = ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).countdownText();
        holder.adapter.adCallback.setUpNextText(((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getUpNextText());
        holder.adapter.adCallback.setTitle(seasonNumber1);
        holder.adapter.adCallback.setPosterPath(episode.getStillPath());
        holder.adapter.adCallback.episodeNumber = episode.getEpisodeNumber();
        holder.adapter.adCallback.serieName = ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).countdownText();
        holder.adapter.adCallback.setType("1");
        holder.adapter.adCallback.currentShowId = holder.adapter.vungleId;
        holder.adapter.adCallback.position = position;
        // episodeId, serieId and currentEpisodeId all take the chosen video's episode id.
        holder.adapter.adCallback.episodeId = info.getEpisodeId();
        holder.adapter.adCallback.serieId = info.getEpisodeId();
        holder.adapter.adCallback.episodeName = episode.getName();
        holder.adapter.adCallback.currentEpisodeId = info.getEpisodeId();
        // mediaId comes from the activity's PlayerState media type rather than from the adapter.
        holder.adapter.adCallback.mediaId = ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getMediaType();
        holder.adapter.adCallback.seasonNumber = holder.adapter.seasonNumber;
        holder.adapter.adCallback.sourceId = holder.adapter.facebookId;
        holder.adapter.adCallback.setAutoplayEnabled(((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).autoplayEnabled());
        holder.adapter.adCallback.setBufferedCount(((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getBufferedCount());
        // Runs last, after adCallback is fully set; the chain built from t_2(holder, 12) is handed
        // to the adapter's subscriptions.
        holder.adapter.subscriptions.b(
                new bc.a_2(new t_2(holder, 12))
                        .h(lc.a_2.b)
                        .c()
        );
    }
}
