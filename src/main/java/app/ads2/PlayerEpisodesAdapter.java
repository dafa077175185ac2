/*
 * RecyclerView adapter for the player's episode panel. Each bound row loads the episode still,
 * shows its number, name and duration, observes the episode's status through userRepository, and
 * gets a click listener. The first bind after creation or after a detach starts one interstitial
 * load for the configured ad network, guarded by adsInitialized. showQualityPicker is reached from
 * this package's ad callbacks; it clears that flag, hides the panel, pauses playback and lists the
 * episode's video servers in a dialog.
 */
package app.ads2;

import app.player.host.PlayerHost;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import app.databinding.LoadingItemBinding;
import app.ui.SingleObservation;
import app.mvvm.ItemRepository;
import app.player.handlers.PlayerActivity;
import app.ui.ViewUtils2;

import episodes.Episode2;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;

import app.episodes.Episode;
import model.EpisodeInfo;
import media.MediaIntentFactory;

import java.util.List;

public final class PlayerEpisodesAdapter extends RecyclerView.Adapter<PlayerEpisodesAdapter.EpisodeViewHolder> {
    public Episode2 adCallback;
    /**
     * Set after a bind has tried to start an ad load. It is cleared on detach and when the quality
     * picker opens, so the next bind starts a new load.
     */
    public boolean adsInitialized;
    public final String applovinId;
    public final Context context;
    /**
     * A null list gives a count of 0, but onBindViewHolder reads it without a null check, so rows
     * must not bind before it is set.
     */
    public List<Episode> episodes;
    public final String facebookId;
    public final String ironSourceId;
    /**
     * A new instance replaces this each time bind starts an AppLovin load.
     */
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * showQualityPicker casts this to EasyPlexMainPlayer and PlayerActivity, so it must be the
     * player activity.
     */
    public final PlayerHost settings;
    public final vb.a_2 subscriptions = new vb.a_2();
    public final ItemRepository userRepository;
    public MediaIntentFactory watchStatusRepository;
    /** The season number: the second constructor string (the player passes it there). */
    public final String seasonNumber;
    /** The media of the episode picked last in the quality dialog (EpisodeDialogClickListener). */
    public MediaIntentFactory listener;
    public final String vungleId;
    public final AuthManager playerRepository;
    /**
     * Source of the ad settings read in bind: network name, Vungle placement, AppLovin unit id and
     * IronSource app key.
     */
    public final SettingsManager adapter;
    public final TokenManager adConfig;
    /** The settings manager under the name the dialog listeners read (the same object as adapter). */
    public final SettingsManager configProvider;

    @Override
    public final void onViewDetachedFromWindow(EpisodeViewHolder episodeViewHolder) {
        super.onViewDetachedFromWindow(episodeViewHolder);
        // Clearing the flag makes the next bind start a fresh ad load.
        this.adsInitialized = false;
    }

    @Override
    public final int getItemCount() {
        List<Episode> list = this.episodes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adsInitialized = false;
    }

    @Override
    public final EpisodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, as RecyclerView requires; its
        // binding type is LoadingItemBinding.
        LoadingItemBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_player_episodes, viewGroup, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(EpisodeViewHolder episodeViewHolder, int i) {
        EpisodeViewHolder episodeViewHolder2 = episodeViewHolder;
        // The position travels with the episode into the click listener and on to
        // showQualityPicker.
        episodeViewHolder2.bind(this.episodes.get(i), i);
    }

    /**
     * Row holder for one episode. Ad callbacks also call back into it to open the quality picker
     * for the row's episode and position.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL = 0;
        public final LoadingItemBinding binding;
        public final PlayerEpisodesAdapter adapter = PlayerEpisodesAdapter.this;
        private final SingleObservation status = new SingleObservation();

        public EpisodeViewHolder(LoadingItemBinding loadingItemBinding) {
            super(loadingItemBinding.getRoot());
            this.binding = loadingItemBinding;
        }

        /**
         * The image, texts, status observation and click listener are set on every bind. The ad
         * load runs only while adsInitialized is false.
         */
        final void bind(Episode episode, int i) {
            PlayerEpisodesAdapter playerEpisodesAdapter = PlayerEpisodesAdapter.this;
            ViewUtils2.loadImage(playerEpisodesAdapter.context, this.binding.posterImage, episode.getStillPath());
            if (!PlayerEpisodesAdapter.this.adsInitialized) {
                PlayerEpisodesAdapter playerEpisodesAdapter2 = PlayerEpisodesAdapter.this;
                // The network name is compared against string resources. A null or unmatched name
                // loads nothing, but the flag is still set below.
                String adNetwork = playerEpisodesAdapter2.adapter.getSettings().getAdNetwork();
                if (playerEpisodesAdapter2.context.getString(R.string.vungle).equals(adNetwork)) {
                    // VungleLoadCallback2 ignores both load results and errors.
                    Vungle.loadAd(playerEpisodesAdapter2.adapter.getSettings().getVunglePlacementId(), new VungleLoadCallback2());
                } else if (playerEpisodesAdapter2.context.getString(R.string.applovin).equals(adNetwork)) {
                    // The constructor casts context to EasyPlexMainPlayer, so the adapter must be
                    // built with the player activity.
                    playerEpisodesAdapter2.maxInterstitialAd = new MaxInterstitialAd(playerEpisodesAdapter2.adapter.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) playerEpisodesAdapter2.context);
                    playerEpisodesAdapter2.maxInterstitialAd.loadAd();
                } else if (playerEpisodesAdapter2.context.getString(R.string.ironsource).equals(adNetwork) && playerEpisodesAdapter2.adapter.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init((EasyPlexMainPlayer) playerEpisodesAdapter2.context, playerEpisodesAdapter2.adapter.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                }
                // The flag is set whether or not a network matched, so other rows do not repeat
                // the check.
                PlayerEpisodesAdapter.this.adsInitialized = true;
            }
            this.binding.durationText.setText(String.valueOf(episode.getDuration()));
            // For example, episode number 3 shows "3 -", and the name goes in the subtitle text.
            this.binding.titleText.setText(episode.getEpisodeNumber() + " -");
            this.binding.subtitleText.setText(episode.getName());
            // The player context is cast again here, so it must be an EasyPlexMainPlayer.
            this.status.observe(PlayerEpisodesAdapter.this.userRepository.observeStatus(episode.getId()), (EasyPlexMainPlayer) PlayerEpisodesAdapter.this.context, new com.applovin.exoplayer2.a.q_2(this, episode, 3));
            this.binding.rootLayout.setOnClickListener(new EpisodeClickListener(this, episode, i));
        }

        @SuppressLint({"StaticFieldLeak"})
        public final void showQualityPicker(Episode episode, int i, Context context) {
            PlayerEpisodesAdapter playerEpisodesAdapter = PlayerEpisodesAdapter.this;
            // Clearing the flag lets the next bind start a new ad load for the next pick.
            playerEpisodesAdapter.adsInitialized = false;
            ((PlayerActivity) ((EasyPlexMainPlayer) playerEpisodesAdapter.settings)).binding.episodesLayout.setVisibility(8);
            EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) context;
            playerActivity.prepareMediaRequest();
            playerActivity.pausePlayback();
            // Labels follow the order of the video list. For example, two videos give two items,
            // and item 1 is the server of getVideos().get(1). An empty list gives a dialog with no
            // items.
            String[] strArr = new String[episode.getVideos().size()];
            for (int i2 = 0; i2 < episode.getVideos().size(); i2++) {
                strArr[i2] = ((EpisodeInfo) episode.getVideos().get(i2)).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener receives the episode and position along with the tapped index.
            builder.setItems(strArr, new EpisodeDialogClickListener(this, episode, i));
            builder.show();
        }
    }

    /**
     * bind reads its ad ids from adapter.getSettings(), not from the id strings stored here. The
     * second string is also kept as seasonNumber, and the settings manager is kept as both adapter
     * and configProvider.
     */
    public PlayerEpisodesAdapter(String vungleId, String applovinId, String ironSourceId, String facebookId, PlayerHost settings, AuthManager playerRepository, SettingsManager adapter, TokenManager adConfig2, ItemRepository userRepository, Context context) {
        this.adsInitialized = false;
        this.vungleId = vungleId;
        this.applovinId = applovinId;
        this.ironSourceId = ironSourceId;
        this.facebookId = facebookId;
        this.settings = settings;
        this.playerRepository = playerRepository;
        this.adapter = adapter;
        this.configProvider = adapter;
        this.adConfig = adConfig2;
        this.seasonNumber = applovinId;
        this.userRepository = userRepository;
        this.context = context;
    }
}
