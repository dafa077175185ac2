/*
 * Shows MovieItem search results. On the first bind it also starts the ad SDKs chosen by the
 * settings: an AdMob or AppLovin rewarded ad, and IronSource every time. Each bind loads poster
 * and backdrop images, falling back to the settings' default image, fills the texts according to
 * the item's type, and installs a click listener for the holder and item. setData or setItems must
 * come first, because binding reads items, context and settings without null checks. getItemCount
 * returns 0 while items is null, so no bind happens before then.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.VlcClickListener;
import genres.CastTrack;
import app.prefs.SettingsManager;
import app.databinding.MovieItemBinding3;
import app.media.MovieItem;
import app.ui.AppRequestManager;
import app.ui.ViewUtils2;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;

import java.util.List;

public final class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied. Later changes to the list show only after a notify call.
     */
    public List<MovieItem> items;
    public SettingsManager settings;
    /**
     * Set after the first bind's ad setup and never reset for this adapter instance.
     */
    public boolean initialized = false;
    /**
     * Written by RewardedAdLoader: the loaded ad, or null after a failure. It is also null before
     * any load, which allows the AdMob load.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    /**
     * An inner class, so every holder keeps a reference to the adapter that created it. adapter
     * and outer both point to that same adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;
        public final MovieItemBinding3 binding;
        // Adapter that created this holder; ad callbacks write back into it.
        public final SearchResultsAdapter adapter;
        /** The same adapter, under the name the item click (VlcClickListener 14) reads it by. */
        public final SearchResultsAdapter outer = SearchResultsAdapter.this;

        public ViewHolder(MovieItemBinding3 movieItemBinding2) {
            super(movieItemBinding2.getRoot());
            this.adapter = SearchResultsAdapter.this;
            this.binding = movieItemBinding2;
        }
    }

    /**
     * Must be a BaseActivity by the first bind, because the IronSource call casts it on every
     * first bind and the AppLovin call casts it when selected. Any other Context type throws
     * ClassCastException.
     */
    public Context context;

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setData(List<MovieItem> list, Context context2, SettingsManager appConfig) {
        this.items = list;
        this.context = context2;
        this.settings = appConfig;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List<MovieItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        MovieItem movieItem = this.items.get(i);
        // Ad SDKs are set up once, on the first bind.
        if (!this.initialized) {
            // The network name must equal "Admob" exactly, case included. A load starts only while
            // no ad is held. The loader gets this holder, and the holder's adapter is this
            // adapter, so the result lands in rewardedAd.
            if (this.settings.getSettings().getAdNetwork() != null && "Admob".equals(this.settings.getSettings().getAdNetwork()) && this.rewardedAd == null) {
                RewardedAd.load(this.context, this.settings.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(), new RewardedAdLoader(viewHolder));
            }
            // The AppLovin name is compared with a string resource, unlike the literal used for
            // AdMob. The ad instance is created and its load starts here.
            if (this.settings.getSettings().getAdNetwork() != null && this.context.getString(R.string.applovin).equals(this.settings.getSettings().getAdNetwork())) {
                this.maxRewardedAd = MaxRewardedAd.getInstance(this.settings.getSettings().getApplovinRewardUnitId(), (BaseActivity) this.context);
                this.maxRewardedAd.loadAd();
            }
            // Runs on the first bind whatever network is configured, using the IronSource key from
            // the settings.
            IronSource.init((BaseActivity) this.context, this.settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);
            // Set only after all three calls return. If any of them throws, the flag stays false
            // and the next bind tries the setup again.
            this.initialized = true;
        }
        // A null or empty poster path falls back to the settings' default image.
        if (movieItem.getPosterPath() == null || movieItem.getPosterPath().isEmpty()) {
            ViewUtils2.loadDefaultImage(this.context, viewHolder.binding.posterImage, this.settings.getSettings().getDefaultImage());
        } else {
            ViewUtils2.loadImage(this.context, viewHolder.binding.posterImage, movieItem.getPosterPath());
        }
        // The default backdrop is loaded with Glide directly, unlike the other fallbacks: it is
        // center-cropped, shows a placeholder, caches on disk and cross-fades in.
        if (movieItem.getBackdropPath() == null || movieItem.getBackdropPath().isEmpty()) {
            Context context = this.context;
            ImageView imageView = viewHolder.binding.backdropImage;
            String defaultImage = this.settings.getSettings().getDefaultImage();
            int loadMode = ViewUtils2.loadMode;
            ((AppRequestManager) Glide.with(context)).asBitmap().load(defaultImage).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(imageView);
        } else {
            ViewUtils2.loadImage(this.context, viewHolder.binding.backdropImage, movieItem.getBackdropPath());
        }
        // Types are matched exactly. Any other type gets only the images and the click listener.
        // The genre line is cleared first, so an item without genres does not keep the last one's.
        viewHolder.binding.castText.setText("");
        // Types are compared case-sensitively. "Anime" shows the name, the animes label and the
        // rating.
        if ("Anime".equals(movieItem.getType())) {
            viewHolder.binding.titleText.setText(movieItem.getName());
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            viewHolder.binding.typeText.setText(this.context.getResources().getString(R.string.animes));
            viewHolder.binding.ratingBar.setVisibility(0);
            viewHolder.binding.ratingLayout.setVisibility(0);
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            // The bar shows half the vote average, and the text shows it in full. For example, 7.4
            // puts 3.7 on the bar and "7.4" in the text.
            viewHolder.binding.ratingBar.setRating(movieItem.getVoteAverage() / 2.0f);
            viewHolder.binding.ratingText.setText(String.valueOf(movieItem.getVoteAverage()));
            // Each track overwrites the previous one, so only the last name stays. Tracks A, B and
            // C show "C". An empty list leaves the cleared "", and a null list throws.
            for (CastTrack castTrack : movieItem.getCastTracks()) {
                viewHolder.binding.castText.setText(castTrack.getName());
            }
            viewHolder.binding.infoLayout.setVisibility(8);
        } else if ("Streaming".equals(movieItem.getType())) {
            if (movieItem.getBackdropPath() == null || movieItem.getBackdropPath().isEmpty()) {
                ViewUtils2.loadDefaultImage(this.context, viewHolder.binding.posterImage, this.settings.getSettings().getDefaultImage());
            } else {
                ViewUtils2.loadImage(this.context, viewHolder.binding.posterImage, movieItem.getBackdropPath());
            }
            if (movieItem.getPosterPath() == null || movieItem.getPosterPath().isEmpty()) {
                ViewUtils2.loadDefaultImage(this.context, viewHolder.binding.backdropImage, this.settings.getSettings().getDefaultImage());
            } else {
                ViewUtils2.loadImage(this.context, viewHolder.binding.backdropImage, movieItem.getPosterPath());
            }
            viewHolder.binding.titleText.setText(movieItem.getName());
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            viewHolder.binding.typeText.setText(this.context.getResources().getString(R.string.streaming));
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            // The rating bar and its layout are hidden, but the rating text is still filled.
            viewHolder.binding.ratingBar.setVisibility(8);
            viewHolder.binding.ratingText.setText(String.valueOf(movieItem.getVoteAverage()));
            viewHolder.binding.ratingLayout.setVisibility(8);
            for (CastTrack castTrack : movieItem.getCastTracks()) {
                viewHolder.binding.castText.setText(castTrack.getName());
            }
            viewHolder.binding.infoLayout.setVisibility(8);
        } else if ("Movie".equals(movieItem.getType())) {
            // Movies take their title from getTitle; the other types use getName.
            viewHolder.binding.titleText.setText(movieItem.getTitle());
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            viewHolder.binding.typeText.setText(this.context.getResources().getString(R.string.movies));
            viewHolder.binding.ratingBar.setVisibility(0);
            viewHolder.binding.ratingLayout.setVisibility(0);
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            viewHolder.binding.ratingBar.setRating(movieItem.getVoteAverage() / 2.0f);
            viewHolder.binding.ratingText.setText(String.valueOf(movieItem.getVoteAverage()));
            for (CastTrack castTrack : movieItem.getCastTracks()) {
                viewHolder.binding.castText.setText(castTrack.getName());
            }
            viewHolder.binding.infoLayout.setVisibility(8);
        } else if ("Serie".equals(movieItem.getType())) {
            viewHolder.binding.titleText.setText(movieItem.getName());
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            viewHolder.binding.typeText.setText(this.context.getResources().getString(R.string.series));
            viewHolder.binding.ratingBar.setVisibility(0);
            viewHolder.binding.ratingLayout.setVisibility(0);
            viewHolder.binding.overviewText.setText(movieItem.getOverview());
            viewHolder.binding.ratingBar.setRating(movieItem.getVoteAverage() / 2.0f);
            viewHolder.binding.ratingText.setText(String.valueOf(movieItem.getVoteAverage()));
            for (CastTrack castTrack : movieItem.getCastTracks()) {
                viewHolder.binding.castText.setText(castTrack.getName());
            }
            viewHolder.binding.infoLayout.setVisibility(8);
        }
        // A new listener on each bind replaces the old one. A recycled row therefore always acts
        // on the item it currently shows.
        viewHolder.binding.itemLayout.setOnClickListener(new VlcClickListener(viewHolder, movieItem, 14));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int type = MovieItemBinding3.defaultType;
        DataBinderMapperImpl mapper = null;
        MovieItemBinding3 movieItemBinding = (MovieItemBinding3) DataBindingUtil.inflate(layoutInflater, R.layout.item_suggest2, viewGroup, false, null);
        return new ViewHolder(movieItemBinding);
    }

    /** The name a.s_2 kind 14 (search results) uses for {@link #setData}. */
    public final void setItems(List<MovieItem> list, Context context2, SettingsManager appConfig) {
        setData(list, context2, appConfig);
    }
}
