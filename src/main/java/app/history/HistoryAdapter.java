/*
 * Shows the watch history list: each row is bound from an Episode2 in items and gets click and
 * long-click handlers, a title built from its type, a poster, and a status observation keyed by
 * the id that type selects. The first bind after the list or a row is detached also starts loading
 * one rewarded ad from the network named in settings, and the ad is kept in the adapter's fields.
 * Rows reach the adapter through their holder, so every callback shares its context, repository
 * and ad fields.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.VlcClickListener;
import app.ads.ActionClickListener6;
import app.ui.SingleObservation;
import app.callback.CallbackDispatcher;
import app.databinding.SplashLoaderBinding;
import app.featured.ToastLongClickListener;
import app.mvvm.AuthorizedFetcher;
import app.mvvm.ItemRepository;
import app.ui.ViewUtils2;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import episodes.Episode2;
import app.media.MovieItem;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;

import app.request.RequestCallable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public final ItemRepository repository;
    public final AuthManager userData;
    /** The same auth store as userData, under the name the progress observer reads. */
    public final AuthManager authManager;
    public final SettingsManager configProvider;
    public final AuthorizedFetcher imageLoader;
    public final Context context;

    /**
     * Null until assigned, since the constructor never sets it; getItemCount treats null as an
     * empty list.
     */
    public List<Episode2> items;
    public MaxRewardedAd maxAd;
    public RewardedAd rewardedAd;
    /**
     * True once a bind has requested an ad; any detach clears it, so the next bind requests again.
     */
    public boolean adRequested = false;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public HistoryAdapter(ItemRepository repository, AuthManager userData,
                          SettingsManager configProvider, Context context,
                          AuthorizedFetcher imageLoader) {
        this.repository = repository;
        this.userData = userData;
        this.authManager = userData;
        this.configProvider = configProvider;
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Episode2 item = holder.adapter.items.get(position);
        // The same list element as item, read through its MovieItem type for the poster path
        // below.
        MovieItem movie = holder.adapter.items.get(position);

        // Only the first bind since the last detach tries to load an ad, so scrolling does not
        // start one load per row.
        if (!holder.adapter.adRequested) {
            // AdMob loads only while no rewarded ad is held; the result arrives later through
            // RewardedAdListener, which stores the ad or clears rewardedAd.
            if (holder.adapter.configProvider.getSettings().getAdNetwork() != null &&
                "Admob".equals(holder.adapter.configProvider.getSettings().getAdNetwork()) &&
                holder.adapter.rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(holder.adapter.context,
                        holder.adapter.configProvider.getSettings().getAdmobRewardedId(),
                        adRequest, new RewardedAdListener(holder));
            } else if (holder.adapter.context.getString(R.string.applovin)
                    .equals(holder.adapter.configProvider.getSettings().getAdNetwork())) {
                // Requires the adapter's context to be a BaseActivity; any other context throws
                // ClassCastException here and in the status observers below.
                holder.adapter.maxAd = MaxRewardedAd.getInstance(
                        holder.adapter.configProvider.getSettings().getApplovinRewardUnitId(),
                        (BaseActivity) holder.adapter.context);
                holder.adapter.maxAd.loadAd();
            }
            // Set even when no network matched, so the setting is not checked again until the next
            // detach.
            holder.adapter.adRequested = true;
        }

        holder.binding.root.setOnClickListener(new ActionClickListener6(holder, item, 14));
        holder.binding.backgroundImage.setOnClickListener(new VlcClickListener(holder, item, 17));
        holder.binding.root.setOnLongClickListener(new ToastLongClickListener(holder, item, 3));

        // Type "0" rows show their own title; every other type shows series, episode number and
        // episode name, e.g. "Show Episódio 3\nPilot".
        if (item.getType().equals("0")) {
            holder.binding.title.setText(item.getTitle());
        } else {
            holder.binding.title.setText(item.serieName + " Episódio " + item.episodeNumber + "\n" + item.episodeName);
        }

        // Drops the observation left from this holder's previous row, so a recycled view is not
        // updated for an old item.
        holder.status.stop();
        // The observed id depends on type: "0" uses id, "1" uses serieId and "anime" uses animeId.
        // For example, type "1" with serieId "42" observes status 42. Other types observe nothing,
        // and an id that is not a number throws NumberFormatException.
        if ("0".equals(item.getType())) {
            holder.status.observe(holder.adapter.repository.observeStatus(Integer.parseInt(item.getId())),
                    (BaseActivity) holder.adapter.context, new RequestCallable(holder, 14));
        } else if ("1".equals(item.getType())) {
            holder.status.observe(holder.adapter.repository.observeStatus(Integer.parseInt(item.serieId)),
                    (BaseActivity) holder.adapter.context, new CallbackDispatcher(holder, 16));
        } else if ("anime".equals(item.getType())) {
            holder.status.observe(holder.adapter.repository.observeStatus(Integer.parseInt(item.animeId)),
                    (BaseActivity) holder.adapter.context, new app.dispatch.CallbackDispatcher(holder, 18));
        }

        ViewUtils2.loadImage(holder.adapter.context, holder.binding.logoImage, movie.getPosterPath());
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself; attaching here would
        // give the view a parent twice.
        SplashLoaderBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_history, parent, false, null);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adRequested = false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull HistoryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any row leaving the window resets the flag, so the next bind may start another ad load.
        adRequested = false;
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same instance as adapter and owner below.
         */
        public final HistoryAdapter outer = HistoryAdapter.this;

        public static final int TYPE_ITEM = 0;

        public final SplashLoaderBinding binding;

        // Status source and observer from the last bind, removed before the row is rebound
        private final SingleObservation status = new SingleObservation();

        // Adapter that created this holder, for the callbacks that receive it
        public final HistoryAdapter adapter = HistoryAdapter.this;
        /** The same adapter, under the name the progress observer (app.dispatch.CallbackDispatcher) reads. */
        public final HistoryAdapter owner = HistoryAdapter.this;

        public HistoryViewHolder(SplashLoaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
