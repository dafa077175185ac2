/*
 * Binds Episode2 items into grid cells with a still image, a two-line season and episode title and
 * language badges, and wires each cell to ActionClickListener kind 4. The first bind also starts a
 * single rewarded-ad load, whose EpisodesAdLoadCallback writes the ad, or null, back into
 * rewardedAd. The adapter never sets the public fields context, session and episodes itself.
 * context and session must be set before the first bind, and a null episodes list shows no rows.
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

import com.cydelin.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.databinding.GridItemBinding;
import app.ads.ActionClickListener;
import app.mvvm.AuthorizedFetcher;
import images.ActivityUtils;
import app.prefs.SettingsManager;
import episodes.Episode2;
import java.util.List;

public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.EpisodesViewHolder> {

    public List<Episode2> episodes;

    public RewardedAd rewardedAd;
    public AuthorizedFetcher repository;
    public Context context;
    /**
     * Set true before the load completes and never reset, so each adapter instance starts at most
     * one load, even when that load fails.
     */
    public boolean adLoaded = false;

    public SettingsManager session;


    @Override
    public void onBindViewHolder(@NonNull EpisodesViewHolder viewHolder, int position) {



        Episode2 episode2 = episodes.get(position);

        if (!adLoaded) {
            adLoaded = true;

                if (rewardedAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The callback is tied to whichever holder is bound first, but it only reaches
                    // the adapter through holder.outer, so any holder works.
                    RewardedAd.load(context, session.getSettings().getAdmobRewardedId(), adRequest, new EpisodesAdLoadCallback(viewHolder));
                }
        }

        // The still path goes through the ActivityUtils image chain with full disk caching, a
        // cross-fade and app_background passed to u, ending in gridImage.
        ActivityUtils.with(context)
                .j()
                .N(episode2.getStillPath())
                .j()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .u(R.color.app_background)
                .L(viewHolder.binding.gridImage);

        viewHolder.binding.itemRoot.setOnClickListener(new ActionClickListener(viewHolder,episode2,4));

        // For season 2, episode 5, titulo is "Temporada 2 Episódio 5"; it and a newline go to
        // d_2.i, and the episode name is appended to the result.
        String titulo = "Temporada " + episode2.getSeasonNumber() + " Episódio " + episode2.getEpisodeNumber();
        viewHolder.binding.titleView.setText(android.support.v4.media.session.d_2.i(titulo, "\n")
                .append(episode2.getName())
                .toString());

        // Holders are reused for other positions, so both badge rows are emptied before this
        // episode's badges are added.
        viewHolder.binding.linearTop.removeAllViews();
        viewHolder.binding.linearBottom.removeAllViews();

        // These are case-sensitive substring checks: a language such as "Dublado, Legendado" gets
        // a badge in each row. getLanguage() must not return null.
        if (episode2.getLanguage().contains("Dublado")) {
            viewHolder.addLabelTo(viewHolder.binding.linearTop,"DUBLADO");
        }

        if (episode2.getLanguage().contains("Legendado")) {
            viewHolder.addLabelTo(viewHolder.binding.linearBottom,"LEGENDADO");
        }

        // Rows without badges are set to GONE, so they take no space.
        viewHolder.binding.linearTop.setVisibility(viewHolder.binding.linearTop.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.binding.linearBottom.setVisibility(viewHolder.binding.linearBottom.getChildCount() == 0 ? View.GONE : View.VISIBLE);

    }

    @NonNull
    @Override
    public EpisodesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        GridItemBinding binding = (GridItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_lastest_episodes, viewGroup, false);
        return new EpisodesViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodesViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    public final class EpisodesViewHolder extends RecyclerView.ViewHolder {
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        public final GridItemBinding binding;

        // Enclosing adapter, reachable from the ad load callback
        public final EpisodesAdapter outer = EpisodesAdapter.this;

        public EpisodesViewHolder(@NonNull GridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * setTextSize(8) is in sp while setPadding takes pixels, so the padding does not scale
         * with the user's font size.
         */
        public void addLabelTo(LinearLayout linearLayout,String text) {
            TextView availableView = new TextView(context);
            availableView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            availableView.setText(text);
            availableView.setTextSize(8);
            availableView.setPadding(7, 3, 7, 3);
            availableView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_11));
            availableView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.red_A700));
            availableView.setTypeface(null, android.graphics.Typeface.BOLD);
            availableView.setAllCaps(true);
            linearLayout.addView(availableView);
        }


    }
}
