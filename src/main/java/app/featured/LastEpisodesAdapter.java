/*
 * Binds Episode2 items into grid cells like EpisodesAdapter does, but puts both language badges in
 * the top row and routes clicks to ActionClickListener3 with kind 6. On the first bind it sets up
 * rewarded ads once. It gets an AppLovin MAX ad when the settings' ad network equals the applovin
 * string. In every case it also starts an AdMob load, unless an AdMob ad is already stored. The
 * caller must fill context, session and episodes before binding.
 */
package app.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.databinding.GridItemBinding;
import app.ads.ActionClickListener3;
import app.mvvm.ItemRepository;
import images.ActivityUtils;
import app.prefs.SettingsManager;
import episodes.Episode2;
import java.util.List;

public final class LastEpisodesAdapter extends
        RecyclerView.Adapter<LastEpisodesAdapter.LastEpisodesViewHolder> {

    public List<Episode2> episodes;

    public ItemRepository repository;

    public Context context;


    /**
     * AppLovin MAX ad, assigned here only when the configured ad network is applovin.
     */
    public MaxRewardedAd rewardedAd;

    /**
     * AdMob ad written by LastEpisodesAdLoadCallback; it is null until a load succeeds and again
     * after a load fails.
     */
    public RewardedAd rewardedAdLoaded;

    /**
     * Limits ad setup to the first bind; it is never reset, so a failed load is not retried.
     */
    public boolean adLoaded = false;


    public SettingsManager session;

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull LastEpisodesViewHolder holder,
            int position) {

        Episode2 episode = episodes.get(position);
        String type;

        // Initialize and load Rewarded Ad only once

            if (!adLoaded) {
                type = session.getSettings().getAdNetwork();
                // Calling equals on the resource string means a null network name from settings
                // simply fails the test.
                if(context.getString(R.string.applovin).equals(type)) {
                    // In this branch context must be a BaseActivity, or the cast throws
                    // ClassCastException.
                    rewardedAd = MaxRewardedAd.getInstance(session.getSettings().getApplovinRewardUnitId(), (BaseActivity) context);
                    rewardedAd.loadAd();
                }
                // This is set for any network, and the AdMob load below runs whether or not the
                // MAX branch ran.
                adLoaded = true;  // Mark ad as loaded

                // Load AdMob Rewarded Ad only if not already loaded

                    if (rewardedAdLoaded == null) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The callback uses this holder only to reach the adapter.
                        RewardedAd.load(context, session.getSettings().getAdmobRewardedId(), adRequest, new LastEpisodesAdLoadCallback(holder));
                    }


            }


        // Load episode image
        ActivityUtils.with(context)
                .j()
                .N(episode.getStillPath())
                .j()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .u(R.color.app_background)
                .L(holder.binding.gridImage);

        // Set click listener

        holder.binding.itemRoot.setOnClickListener(new ActionClickListener3(holder, episode,6));


        // Only the top row is cleared because addLabel writes only there; otherwise a recycled
        // holder would keep the previous episode's badges.
        holder.binding.linearTop.removeAllViews();


        // An episode that is both dubbed and subtitled gets two badges side by side in the top
        // row. getLanguage() must not return null.
        if (episode.getLanguage().contains("Dublado")) {
            holder.addLabel("DUBLADO");
        }

        if (episode.getLanguage().contains("Legendado")) {
            holder.addLabel("LEGENDADO");
        }

        // Set visibility for the linear layout
        if (holder.binding.linearTop.getChildCount() == 0) {
            holder.binding.linearTop.setVisibility(View.GONE);
        } else {
            holder.binding.linearTop.setVisibility(View.VISIBLE);
        }

        // Set title with season and episode info
        String title = "Temporada " + episode.getSeasonNumber() + " Episódio " + episode.getEpisodeNumber();
        // Example: season 1, episode 3 gives "Temporada 1 Episódio 3", which is passed with a
        // newline to d_2.i; the episode name is appended to the result.
        holder.binding.titleView.setText(android.support.v4.media.session.d_2.i(title, "\n")
                .append(episode.getName())
                .toString());
    }

    @NonNull
    @Override
    public LastEpisodesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GridItemBinding binding = (GridItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_lastest_episodes, parent, false);
        return new LastEpisodesViewHolder(binding);


    }



    public final class LastEpisodesViewHolder extends RecyclerView.ViewHolder {
        public final LastEpisodesAdapter adapter = LastEpisodesAdapter.this;

        public final GridItemBinding binding;

        // Enclosing adapter, reachable from the ad load callback
        public final LastEpisodesAdapter outer = LastEpisodesAdapter.this;

        public LastEpisodesViewHolder(GridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Adds to this holder's top row, with the same text size, padding and colors as
         * EpisodesAdapter's badges.
         */
        public void addLabel(String text) {
            TextView availableView = new TextView(context);
            availableView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            availableView.setText(text);
            availableView.setTextSize(8);
            availableView.setPadding(7, 3, 7, 3);
            availableView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_11));
            availableView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.red_A700));
            availableView.setTypeface(null, android.graphics.Typeface.BOLD);
            availableView.setAllCaps(true);
            binding.linearTop.addView(availableView); // Adiciona to the top linear layout
        }

    }


}
