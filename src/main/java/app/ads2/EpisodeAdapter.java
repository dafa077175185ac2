/*
 * Lists a season's episodes inside the player and starts playback of the one the user taps.
 * onBindViewHolder fills each row from its Episode and attaches the row's status observation and a
 * PlayClickListener. Once per attach cycle, gated by interstitialShown, it loads an AppLovin
 * interstitial or initialises IronSource, depending on the configured ad network.
 * EpisodeViewHolder.startPlayback hides the episode list and prepares and pauses the activity's
 * player. It then builds a MediaIntentFactory request from the episode's first video and the
 * activity's PlayerState, starts it, records the episode in playbackItem and passes follow-up work
 * to disposables. Both context and host must be an EasyPlexMainPlayer, because each is cast to it.
 */
package app.ads2;

import app.player.host.PlayerHost;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.k0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;

import app.ads.PlayClickListener;
import app.ui.SingleObservation;
import app.databinding.LoadingItemBinding;
import app.download2.CallbackDispatcher;
import app.episodes.Episode;
import episodes.Episode2;
import app.mvvm.ItemRepository;
import media.MediaIntentFactory;
import app.player.handlers.PlayerActivity;
import app.player2.PlayerState;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.ui.ViewUtils2;

import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    public final PlayerHost host;
    public final ItemRepository viewModel;
    public final Context context;
    /**
     * Collects the work started by each startPlayback call, so it is shared across all rows of
     * this adapter.
     */
    public final vb.a_2 disposables = new vb.a_2();
    /**
     * Replaced on every startPlayback call, so it describes only the most recently started
     * episode.
     */
    public Episode2 playbackItem;
    /**
     * Must be assigned before rows are bound; while it is null the adapter reports zero items.
     */
    public List<Episode> episodes;
    /**
     * Holds the last request passed to the activity's startPlayback.
     */
    public MediaIntentFactory request;
    public final AuthManager playerState;
    public final SettingsManager provider;
    public final AuthManager appSettings;
    public final String sourceId;
    public final String seasonNumber;
    public final String animeId;
    public final String animeName;
    /**
     * Created by the first bind of an attach cycle when AppLovin is the configured network. It is
     * destroyed and cleared whenever the adapter or any row detaches.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Prevents every row bind from setting up an ad again; it is reset to false by either detach
     * callback.
     */
    public boolean interstitialShown = false;

    public EpisodeAdapter(String animeId, String seasonNumber, String animeName, String sourceId, PlayerHost host,
                          AuthManager appSettings, SettingsManager provider, AuthManager playerState,
                          ItemRepository viewModel, Context context) {
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.animeName = animeName;
        this.sourceId = sourceId;
        this.host = host;
        this.appSettings = appSettings;
        this.provider = provider;
        this.playerState = playerState;
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_player_episodes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // The position always comes from getItemCount's range, so the list is non-null here.
        final Episode episode = episodes.get(position);
        ViewUtils2.loadImage(context, holder.binding.posterImage, episode.getStillPath());
        // Only the first row bound after a reset sets up the ad. Because any row leaving the
        // window resets the flag, scrolling makes the next bind set the ad up again.
        if (!interstitialShown) {
            // Calling equals on the literal means a null ad network falls through to the next
            // branch instead of throwing.
            if ("AppLovin".equals(provider.getSettings().getAdNetwork()) && provider.getSettings().getApplovinInterstitialUnitId() != null) {
                interstitialAd = new MaxInterstitialAd(provider.getSettings().getApplovinInterstitialUnitId(),
                        (EasyPlexMainPlayer) context);
                // Only loads the ad here; nothing in this adapter shows it.
                interstitialAd.loadAd();
            } else if ("Ironsource".equals(provider.getSettings().getAdNetwork()) && provider.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, provider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            }
            // Set even when neither network matched, so no further setup is tried until a detach
            // resets it.
            interstitialShown = true;
        }
        holder.binding.subtitleText.setText(episode.getName());
        // An episode number of "5" is shown as "5 -" next to the name in subtitleText.
        holder.binding.titleText.setText(episode.getEpisodeNumber() + " -");
        holder.binding.durationText.setText(episode.getOverview());
        // The row's status comes from viewModel by episode id, and holder.status keeps that
        // observation together with the activity.
        holder.status.observe(viewModel.observeStatus(episode.getId()), (EasyPlexMainPlayer) context, new k0_2(holder, episode, 3));
        holder.binding.rootLayout.setOnClickListener(new PlayClickListener(holder, episode, position, 1));
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, which lets the adapter exist before episodes are assigned.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Releases the ad and resets the gate, so a reattached list loads a fresh ad on its first
        // bind.
        super.onDetachedFromRecyclerView(recyclerView);
        interstitialShown = false;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
        // Runs for each row that scrolls off, not just once, and each run destroys the current ad.
        super.onViewDetachedFromWindow(holder);
        interstitialShown = false;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
    }

    /**
     * Holds one row's binding and status observation, and starts playback for a chosen episode
     * using the adapter's fields.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** Read (unused) by k0_2's progress observer. */
        public static final int DEFAULT_VIEW_TYPE = 0;
        /**
         * outer and adapter both point to the enclosing EpisodeAdapter instance.
         */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final LoadingItemBinding binding;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        private final SingleObservation status = new SingleObservation();

        public EpisodeViewHolder(@NonNull LoadingItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint("StaticFieldLeak")
        public void startPlayback(Episode episode, int position, Context context) {
            // The host must be the same EasyPlexMainPlayer activity; hiding episodesLayout closes
            // the episode overlay before the new stream starts.
            PlayerActivity playerActivity = (EasyPlexMainPlayer) host;
            playerActivity.binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).prepareMediaRequest();
            ((EasyPlexMainPlayer) context).pausePlayback();

            // Only the first video is used. An episode with an empty video list throws
            // IndexOutOfBoundsException here.
            final String url = episode.getVideos().get(0).getLink();
            // A non-numeric episode number throws NumberFormatException before any request is
            // built.
            final Integer episodeNumber = Integer.parseInt(episode.getEpisodeNumber());
            final String episodeTitle = episode.getName();
            // pausePlayback and youtubeUrl both carry the episode id as text and fill two separate
            // arguments of the request.
            final String pausePlayback = String.valueOf(episode.getId());
            final String youtubeUrl = String.valueOf(episode.getId());
            final String moviePosterImg = episode.getStillPath();
            final String getYoutubeLink = episode.getVideos().get(0).getYoutubeLink();
            // Season "2", episode "5" and name "Pilot" give "S02E5 : Pilot"; the "S0" prefix is
            // added whatever the season number is.
            final String seasonNumber1 = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            final int casterType = episode.getVideos().get(0).getStreamType();
            // The vote average text is parsed as a float and passed in the request's playbackSpeed
            // position; a non-numeric value throws.
            final float playbackSpeed = Float.parseFloat(episode.getVoteAverage());
            final int currentPosition = episode.getVideos().get(0).getAutoplay();
            final String getDownload = episode.getVideos().get(0).getContentId();
            final String download = episode.getVideos().get(0).getEmbedId();

            // The player state is read from the adapter's activity, not from the passed context
            request = MediaIntentFactory.create(animeId, null, getYoutubeLink, "anime", seasonNumber1, url, moviePosterImg, null, episodeNumber,
                    seasonNumber, youtubeUrl, animeName, episodeTitle, sourceId, position, pausePlayback,
                    ((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).getBufferedCount(),
                    casterType, null,
                    ((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).autoplayEnabled(),
                    ((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).getUpNextText(),
                    episode.getResumeFlag(), episode.getResumeSeconds(),
                    ((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).getStreamUrl(),
                    ((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).countdownText(),
                    playbackSpeed, getDownload, download, currentPosition);
            ((EasyPlexMainPlayer) EpisodeAdapter.this.context).startPlayback(request);

            // A new Episode2 replaces the previous one. animeId fills both id arguments and is
            // reused below for currentShowId, animeId and mediaId.
            playbackItem = new Episode2(animeId, animeId, moviePosterImg, seasonNumber1, "", "");
            //Set params
            playbackItem.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));
            playbackItem.countdown = ((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).countdownText();
            playbackItem.setUpNextText(((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).getUpNextText());
            playbackItem.setTitle(seasonNumber1);
            playbackItem.setPosterPath(episode.getStillPath());
            playbackItem.episodeNumber = episode.getEpisodeNumber();
            playbackItem.serieName = ((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).countdownText();
            playbackItem.setType("anime");
            playbackItem.currentShowId = animeId;
            playbackItem.animeId = animeId;
            playbackItem.position = position;
            playbackItem.episodeId = String.valueOf(episode.getId());
            playbackItem.episodeName = episode.getName();
            playbackItem.currentEpisodeId = String.valueOf(episode.getId());
            playbackItem.mediaId = animeId;
            playbackItem.seasonNumber = seasonNumber;
            playbackItem.sourceId = sourceId;
            playbackItem.setAutoplayEnabled(((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).autoplayEnabled());
            playbackItem.setBufferedCount(((PlayerState) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerState()).getBufferedCount());

            // Runs last, after playbackItem is fully filled. The chain built from
            // CallbackDispatcher(this, 10) is handed to the adapter's disposables.
            disposables.b(
                    ub.a_2.a(new CallbackDispatcher(this, 10))
                            .h(lc.a_2.b)
                            .c());
        }
    }
}
