package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ads.EpisodeAdapter;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import episodes.Episode2;
import media.WatchlistItem;
import app.favourites.FavouriteSeriesAdapter;

import io.reactivex.functions.Action;

import app.history.HistoryAdapter;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

import app.episodes.Episode;

import app.model.Link;

import app.mvvm.ItemRepository;


import androidx.paging.PagedList;

import app.player.model.ProgressReport;

import app.cast.CastPlayerHelper;

import app.streaming.GenreSelectedListener;
import app.streaming.StreamingFragment;

import app.ui.ViewUtils2;

/**
 * Mode a chooses the branch in g, invoke and run. The fields c and d are cast per branch, so the
 * constructor arguments must match the mode.
 */
public final class l_2 implements Observer, Action {
    // Dropped from the list above: AppLovin's debugger activity callback and
    // ExoPlayer's ListenerSet events (library lambdas merged here by R8, see below), and the HTTP listener of onResult
    // (a Volley-style response listener; Volley is not a dependency).
    public final int a;
    public final Object c;
    public final Object d;
    public l_2(Object target, Object extra, int mode) {
        this.a = mode;
        this.c = target;
        this.d = extra;
    }

/* Dropped: AppLovin's debugger activity callback (MaxDebuggerAdUnitDetailActivity), a library lambda merged here by
   R8; no app code builds it. Kept as text only.
    @Override
    public final void onActivityCreated(Activity mediatedAd) {
        d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) c, (com.applovin.impl.sdk.n_2) d,
                (MaxDebuggerAdUnitDetailActivity) mediatedAd);
    }
*/

    @Override
    public final void onChanged(Object value) {
        switch (a) {
            case 1: {
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) this.c;
                Episode episode = (Episode) d;
                ProgressReport watchedEpisode = (ProgressReport) value;
                int delay = EpisodeAdapter.EpisodeViewHolder.TYPE_EPISODE;
                Objects.requireNonNull(viewHolder);
                // No saved progress hides the bar and the remaining time and resets the bar to 0.
                if (watchedEpisode == null) {
                    viewHolder.binding.resumeProgressBar.setProgress(0);
                    viewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                    viewHolder.binding.timeRemaining.setVisibility(View.GONE);
                    return;
                }

                // Progress is shown only when it belongs to this episode and was recorded on this
                // device. Any other progress is hidden just like a missing one.
                if ((watchedEpisode.getMediaId() != null) &&
                        (watchedEpisode.getPosition() != null) &&
                        (watchedEpisode.getMediaId().equals(String.valueOf(episode.getId()))) &&
                        ViewUtils2.getDeviceId(viewHolder.adapter.context).equals(watchedEpisode.getDeviceId())) {

                    // Position and duration are truncated to int before dividing. For example, 600
                    // of 2400 gives 25.0, so the bar shows 25. A zero duration makes the division
                    // give Infinity or NaN instead of throwing.
                    double percentage = (100.00 * ((int) watchedEpisode.getPosition())) /
                            ((int) watchedEpisode.getDuration());

                    viewHolder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    viewHolder.binding.timeRemaining.setVisibility(View.VISIBLE);
                    viewHolder.binding.resumeProgressBar.setProgress((int) percentage);
                    // Duration minus position, e.g. 2400 − 600 = 1800, is what gets passed to
                    // formatTime.
                    int minutes = (int) (((int) watchedEpisode.getDuration()) - (int)
                            watchedEpisode.getPosition());
                    viewHolder.binding.timeRemaining.setText(ViewUtils2.formatTime((int) minutes, true));
                } else {
                    viewHolder.binding.resumeProgressBar.setProgress(0);
                    viewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                    viewHolder.binding.timeRemaining.setVisibility(View.GONE);
                }
                break;
            }

            default: {
                GenreSelectedListener genreSelectedListener =
                        (GenreSelectedListener) this.c;
                String category = (String) d;
                PagedList viewPager2 = (PagedList) value;

                StreamingFragment streamingFragment = genreSelectedListener.fragment;

                // A non-null list is submitted and the adapter is reattached before the no-results
                // views are hidden. A null list shows the no-results views with the category in
                // the message.
                if (viewPager2 != null) {
                    streamingFragment.adapter.submitList(viewPager2);
                    streamingFragment.binding.recyclerView.setAdapter(streamingFragment.adapter);
                    streamingFragment.binding.noResultsLayout.setVisibility(View.GONE);
                    streamingFragment.binding.noResultsImage.setVisibility(View.GONE);
                    streamingFragment.binding.noResultsText.setVisibility(View.GONE);

                    streamingFragment.binding.noResultsImage.setVisibility(View.GONE);
                    streamingFragment.binding.noResultsText.setVisibility(View.GONE);
                } else {

                    streamingFragment.binding.noResultsImage.setVisibility(View.VISIBLE);
                    streamingFragment.binding.noResultsText.setVisibility(View.VISIBLE);

                    // A null category prints as "null".
                    streamingFragment.binding.noResultsText.setText(String.format("No Results found for %s", category));

                    streamingFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }

    }

    // Volley-style Response.Listener.onResponse (no creator in the app)
    public final void onResult(Object jsonStr) {
        // Links are added to the list held in c, so that list accumulates across calls.
        ArrayList<Link> alg = (ArrayList<Link>) c;
        CastPlayerHelper.CastCallback callback = (CastPlayerHelper.CastCallback) d;
        String json_string = (String) jsonStr;
        JsonObject jObject = new Gson().fromJson(json_string, JsonObject.class);
        Iterable<JsonElement> mArray = jObject.getAsJsonObject("qualities")
                .getAsJsonArray("auto");
        // The callback runs once after all elements are added, so onSuccess receives every link
        // gathered. An empty list invokes onError.
        for (JsonElement element : mArray) {
            JsonObject qualityObject = element.getAsJsonObject();
            String serialNum = qualityObject.get("url").getAsString();
            Link link;
            link = new Link();
            link.quality = "Normal";
            link.url = serialNum;
            alg.add(link);
        }

        if (!alg.isEmpty()) {
            callback.onSuccess(alg, false);
        } else {
            callback.onError();
        }
    }

/* Dropped: ExoPlayer's analytics events (ListenerSet events of AppLovin's bundled copy, library lambdas merged here
   by R8); no app code builds them. Kept as text only.
    @Override
    public final void invoke(Object o, FlagSet flagSet) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) c;
        Player player = (Player) d;
        ((AnalyticsListener) o).onEvents(player, new AnalyticsListener.Events(flagSet, defaultAnalyticsCollector.f));
    }

    @Override
    public final void invoke(Object listener) {
        // Mode 7 forwards the stored event time and string. Any other mode calls the no-argument
        // method.
        switch (a) {
            case 7: {
                AnalyticsListener.EventTime arg0 = (AnalyticsListener.EventTime) c;
                String arg1 = (String) d;
                ((AnalyticsListener) listener).M0(arg0, arg1);
                break;
            }
            default:
                ((AnalyticsListener) listener).O0();
                break;
        }
    }
*/

    @Override
    public final void run() {
        // Mode 3 removes a favourite. Every other mode deletes a history entry.
        switch (a) {
            case 3: {
                FavouriteSeriesAdapter.FavouriteSeriesViewHolder viewHolder = (FavouriteSeriesAdapter.FavouriteSeriesViewHolder) this.c;
                WatchlistItem movieItem = (WatchlistItem) d;
                viewHolder.adapter.repository.removeEntry(movieItem);
            }
            // This break sits outside the braces but still ends case 3, so mode 3 never falls into
            // the history deletion.
            break;
            default:
                HistoryAdapter.HistoryViewHolder viewHolder = (HistoryAdapter.HistoryViewHolder) this.c;
                Episode2 episode = (Episode2) d;
                ItemRepository repository = viewHolder.adapter.repository;
                Objects.requireNonNull(repository);
                Object[] args = {episode.getTitle()};
                Timber.d("Removing %s to database", args);
                repository.tagDao.delete(episode);
                break;
        }
    }
}
