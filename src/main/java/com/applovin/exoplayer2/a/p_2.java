package com.applovin.exoplayer2.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.ads.ActionDispatcher;
import app.ads.SubscribeClickListener;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.dialogs.ReportData;
import app.dialogs.ReportDialogs;
import app.download3.DownloadRepository;
import episodes.Episode2;
import app.media.MovieItem;
import app.ui.SingleObservation;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One class serves several callback interfaces. Field a picks the behaviour, and c and d hold the
 * two captured values, cast differently in each case.
 */
public final class p_2 implements androidx.lifecycle.t_2, PopupMenu.OnMenuItemClickListener, Action
{
    public final int a;
    public final Object c;
    public final Object d;

    private final SingleObservation status = new SingleObservation();

    /* Dropped: ListenerSet events of ExoPlayer's analytics (AppLovin's bundled copy and obfuscated
       members; no app code builds kinds 0, 1, 8, 9 or the default). Kept as text only.
    @Override
    public final void invoke(final Object o) {
        // Kinds 0 and 1 forward to static helpers on a_2. Kinds 8, 9 and any unlisted kind call
        // the AnalyticsListener passed in as o. The default branch expects c to be an EventTime
        // and d a PlaybackParameters.
        switch (a) {
            case 0:
                a_2.U((b_2.a_2) c, (Exception) d, (b_2) o);
                break;
            case 1:
                a_2.k((b_2.a_2) c, (am) d, (b_2) o);
                break;
            case 8:
                ((AnalyticsListener) o).x((AnalyticsListener.EventTime) c, (String) d);
                break;
            case 9:
                ((AnalyticsListener) o).d0();
                break;
            default:
                ((AnalyticsListener) o).onPlaybackParametersChanged((AnalyticsListener.EventTime) c, (PlaybackParameters) d);
                break;
        }
    }
    */

    @Override
    public final void run() {
        ((MovieDetailViewModel) c).repository.itemDao.insert((MovieItem) d);
    }

    /**
     * Argument order is target, argument, kind. The kind is stored in a and chooses the branch in
     * every switch below.
     */
    public p_2(final Object target, final Object argument, final int kind) {
        a = kind;
        c = target;
        d = argument;
    }

    /* Dropped: the datatransport Uploader's own critical section (library internals). Kept as text only.
    @Override
    public final Object execute() {
        ((Uploader) c).c.C((Iterable) d);
        return null;
    }
    */

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final ReportDialogs.OnReportClickListener listener = ((ReportDialogs.ItemViewHolder) c).listener;
        final ReportData reportData = (ReportData) d;
        if (listener != null) {
            listener.onReportClick(menuItem.getItemId(), reportData);
        }
        return true;
    }

    /* Dropped: the app's own link extractor's Volley Response.Listener (http.HttpResponse.Listener). Volley is
       not a dependency, and the classes that build and read it (SourceExtractorCallback, SourceFetcher,
       ExtractedLink) are not in the sources. Kept as text only.
    @Override
    public final void handleLinksJson(final Object value) {
        final List links = (List) c;
        final ExtractorCallback extractorCallback = (ExtractorCallback) d;
        final Gson gson = new Gson();
        final JsonObject response = gson.fromJson((String) value, JsonObject.class);
        // Nothing is parsed unless "vid" is present and non-empty. In that case the captured list
        // is left as it was.
        final String videoId = response.z("vid").r();
        // Every entry under "links" -> "mp4" becomes one selectable quality
        if (videoId != null && !videoId.isEmpty()) {
            final JsonObject allLinks = response.z("links").l();
            final JsonObject mp4Links = allLinks.z("mp4").l();
            // Each key under "mp4" adds one entry, built from its "q" and "k" strings plus the
            // shared video id.
            for (final String name : mp4Links.a.keySet()) {
                final JsonObject link = mp4Links.z(name).l();
                final String quality = link.z("q").r();
                final String key = link.z("k").r();
                links.add(new ExtractedLink(quality, videoId, key));
            }
        }
        // The dialog opens whenever the list has entries, including ones it already held before
        // this response.
        if (!links.isEmpty()) {
            final SourceExtractorCallback sourceCallback = (SourceExtractorCallback) extractorCallback;
            final Context context = sourceCallback.context;
            // The captured list is reversed in place, so the caller's list also ends up in
            // reversed order.
            Collections.reverse(links);
            final CharSequence[] qualities = new CharSequence[links.size()];
            final CharSequence[] videoIds = new CharSequence[links.size()];
            final CharSequence[] keys = new CharSequence[links.size()];
            // The three arrays share index j, so the index of the tapped item selects the matching
            // quality, video id and key.
            for (int j = 0; j < links.size(); ++j) {
                qualities[j] = ((ExtractedLink) links.get(j)).quality;
                videoIds[j] = ((ExtractedLink) links.get(j)).videoId;
                keys[j] = ((ExtractedLink) links.get(j)).key;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, 4);
            final ArrayList sources = sourceCallback.links;
            final LinkResolver.OnResolvedListener resolvedListener = sourceCallback.listener;
            builder.setItems(qualities, new QualityClickListener(sourceCallback, context, keys, videoIds, sources, resolvedListener))
                    .setPositiveButton("Close", SubscribeCloseListener.INSTANCE).show();
        }
    }
    */

    @Override
    public final void g(final Object o) {
        // Kind 2 fills the anime resume row. Every other kind treats c and d as a
        // DownloadRepository and an AppDatabase.
        switch (a) {
            default: {
                final DownloadRepository downloadRepository = (DownloadRepository)c;
                final AppDatabase appDatabase = (AppDatabase)d;
                final List list = (List)o;
                int initialValue = DownloadRepository.INITIAL_VALUE;
                Objects.requireNonNull(downloadRepository);
                // The new list is posted to downloads only when getAll() returns non-null.
                // Otherwise downloads keeps its previous value.
                if (appDatabase.downloadDao().getAll() != null) {
                    downloadRepository.downloads.setValue(list);
                    break;
                }
                break;
            }
            case 2: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)c;
                final MovieItem movieItem = (MovieItem)d;
                final Episode2 episode2 = (Episode2)o;
                // A null episode means there is nothing to resume, so the row is hidden.
                if (episode2 != null) {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    animeDetailsActivity.binding.resumeEpisodeName.setText(episode2.getEpisodeName());
                    // episodeId must be an integer string, or parseInt throws
                    // NumberFormatException.
                    status.observe(animeDetailsActivity.controller.observeStatus(Integer.parseInt(episode2.episodeId)), animeDetailsActivity, new ActionDispatcher(animeDetailsActivity, episode2, 0));
                    animeDetailsActivity.binding.resumePlay.setOnClickListener(new SubscribeClickListener(animeDetailsActivity, movieItem, episode2, 0));
                }
                else {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
