/*
 * Paged RecyclerView adapter for the movie list inside the player, which also preloads an
 * interstitial for the ad network named in settings. While adRequested is false, binding a row
 * starts one ad request for Vungle, AppLovin or ironSource and then sets the flag, so later binds
 * skip it. The flag is cleared when the adapter leaves the RecyclerView, when any row leaves the
 * window, and in showQualityDialog. showQualityDialog is the shared exit that the ad listeners
 * call to pause playback and list the item's streams.
 */
package app.ads2;

import app.player.host.PlayerHost;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import app.ads.ActionClickListener3;
import app.databinding.RowPlayerMoviesListBinding;
import app.player.handlers.DialogClickHandler;
import app.ui.ViewUtils2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import app.media.MovieItem;
import app.mvvm.ItemRepository;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.streams.StreamSource;
public final class PlayerAdsAdapter
        extends PagedListAdapter {

    /**
     * Rows count as the same item when their ids are equal, so a reloaded page keeps its existing
     * rows. MovieItem.equals then decides whether a row is rebound.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((MovieItem) oldItem).equals((MovieItem) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MovieItem oldMovie = (MovieItem) oldItem;
            MovieItem newMovie = (MovieItem) newItem;
            return oldMovie.getId().equals(newMovie.getId());
        }
    };
    public final Context context;
    public final PlayerHost host;
    public final ItemRepository navigator;
    public final SettingsManager adProviders;
    public final TokenManager playbackController;
    public final AuthManager prefs;
    public String adNetwork;
    /**
     * Guards the ad preload in onBindViewHolder; it stays true from the first request until a
     * reset.
     */
    public boolean adRequested = false;
    /**
     * Each AppLovin request replaces this with a new instance, and the other networks leave it
     * unchanged, so it can still be null.
     */
    public MaxInterstitialAd applovinAd;

    public PlayerAdsAdapter(Context context, PlayerHost host, AuthManager prefs, SettingsManager adProviders, TokenManager playbackController, ItemRepository navigator) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.prefs = prefs;
        this.adProviders = adProviders;
        this.playbackController = playbackController;
        this.navigator = navigator;
    }

    /** Shows the player's related movies (PagedListAdapter.submitList). */
    public final void d(androidx.paging.PagedList list) {
        submitList(list);
    }

    /**
     * Requires both host and context to be EasyPlexMainPlayer, since both are cast. Clearing
     * adRequested first lets the next bound row preload another ad. The DialogClickHandler
     * receives this adapter and the item.
     */
    public static void showQualityDialog(PlayerAdsAdapter adapter, MovieItem item) {
        adapter.adRequested = false;
        ((EasyPlexMainPlayer) adapter.host).hideLoadingView();
        ((EasyPlexMainPlayer) adapter.context).prepareMediaRequest();
        ((EasyPlexMainPlayer) adapter.context).pausePlayback();
        // Entry i holds the label of stream i. Example: streams labelled 720p and 1080p give
        // {"720p", "1080p"}.
        final String[] openVideoPluginsArray = new String[item.getStreams().size()];
        for (int sources = 0; sources < item.getStreams().size(); sources++) {
            openVideoPluginsArray[sources] = ((StreamSource) item.getStreams().get(sources)).getLabel();
        }
        androidx.appcompat.app.d_2.a_2 dialog = new androidx.appcompat.app.d_2.a_2(adapter.context, R.style.MyAlertDialogTheme);
        dialog.setTitle(adapter.context.getString(R.string.select_qualities));
        dialog.a.m = true;
        dialog.d(openVideoPluginsArray, new DialogClickHandler(adapter, item, 1));
        dialog.m();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        MovieItem item = (MovieItem) getItem(position);
        ViewUtils2.loadImage(holder.adapter.context, holder.binding.image, item.getPosterPath());
        PlayerAdsAdapter adapter = holder.adapter;
        // Only the first bind after a reset asks for an ad. The flag is set even when the network
        // matches none of the branches, so an unknown network is not checked again until a reset.
        if (!adapter.adRequested) {
            String network = adapter.adProviders.getSettings().getAdNetwork();
            if (holder.adapter.context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(holder.adapter.adProviders.getSettings().getVunglePlacementId(), new VungleEmptyLoadCallback());
            } else if (holder.adapter.context.getString(R.string.applovin).equals(network)) {
                // The new ad is bound to the player activity and replaces any earlier instance.
                holder.adapter.applovinAd = new MaxInterstitialAd(holder.adapter.adProviders.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) holder.adapter.context);
                holder.adapter.applovinAd.loadAd();
            } else if (holder.adapter.context.getString(R.string.ironsource).equals(network)
                    && holder.adapter.adProviders.getSettings().getIronsourceAppKey() != null) {
                // ironSource is initialised for interstitials with the settings' app key before
                // loading, and only when that key is non-null.
                PlayerAdsAdapter owner = holder.adapter;
                IronSource.init((EasyPlexMainPlayer) owner.context, owner.adProviders.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            }
            holder.adapter.adRequested = true;
        }
        // The listener captures this row's item, so a recycled holder gets a new listener for its
        // new item.
        holder.binding.button.setOnClickListener(new ActionClickListener3(holder, item, 13));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        return new MovieViewHolder((RowPlayerMoviesListBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_player_movies_list, viewGroup, false));
    }

    @Override 
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adRequested = false;
    }

    @Override 
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MovieViewHolder) holder);
        // A single row scrolling off screen also clears the flag, so the next bind requests
        // another ad.
        this.adRequested = false;
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final PlayerAdsAdapter outer = PlayerAdsAdapter.this;
        public final RowPlayerMoviesListBinding binding;

        /** The enclosing adapter, reachable from the listeners of this row. */
        public final PlayerAdsAdapter adapter = PlayerAdsAdapter.this;

        public MovieViewHolder(RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
