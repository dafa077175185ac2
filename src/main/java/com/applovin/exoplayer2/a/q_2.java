/*
 * Turns download progress reports into an episode row's progress bar and remaining-size text. The
 * object is built with a kind, a row view holder and an Episode. Each call to g passes in a
 * ProgressReport, and the kind picks which adapter's holder type c is cast to. The bar and text
 * are shown only when the report belongs to this episode and to the current user. Otherwise they
 * are hidden and the bar is reset to zero.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import app.episodes.Episode;
import app.ads2.PlayerEpisodesAdapter;
import app.vallevo.SeasonsAdapter;
import app.player.model.ProgressReport;
import app.ui.ViewUtils2;

import java.util.Objects;

public final class q_2 implements androidx.lifecycle.t_2 {
    /**
     * Selects the branch in g: 3 means a PlayerEpisodesAdapter holder, and any other value means a
     * SeasonsAdapter holder.
     */
    public final int a;
    /**
     * The row view holder whose binding gets updated; its runtime type must match the kind in a.
     */
    public final Object c;
    /**
     * The Episode whose id each incoming report's media id is compared against.
     */
    public final Object d;

    /* Dropped: ListenerSet events of the AppLovin SDK's bundled ExoPlayer (a library that is not
       served; no app code builds kinds 0-2 or the default here). Kept as text only.
    @Override
    public final void invoke(final Object o) {
        // Kinds 0 to 2 forward to a_2 helpers. Any other kind calls I0 with an EventTime and a
        // MediaLoadData.
        switch (a) {
            case 0:
                a_2.v((b_2.a_2) c, (an.a_2) d, (b_2) o);
                break;
            case 1:
                a_2.p((b_2.a_2) c, (Exception) d, (b_2) o);
                break;
            case 2:
                a_2.d0((b_2.a_2) c, (com.applovin.exoplayer2.g.a_2) d, (b_2) o);
                break;
            default:
                ((AnalyticsListener) o).I0((AnalyticsListener.EventTime) c, (MediaLoadData) d);
                break;
        }
    }
    */

    public q_2(final Object target, final Object argument, final int kind) {
        a = kind;
        c = target;
        d = argument;
    }

    @Override
    public final void g(final Object o) {
        // Both branches run the same steps and differ only in the holder type, so a change to one
        // usually belongs in the other as well.
        switch (a) {
            default: {
                final SeasonsAdapter.SeasonViewHolder holder = (SeasonsAdapter.SeasonViewHolder)c;
                final Episode episode = (Episode)d;
                final ProgressReport progress = (ProgressReport)o;
                int viewType = SeasonsAdapter.SeasonViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Show the download progress only for this episode and this user
                if (progress != null) {
                    // All four checks must pass: media id and downloaded count present, media id
                    // equal to the episode id as a string, and user id equal to the current
                    // user's. A report for another episode or user hides the bar.
                    if (progress.getMediaId() != null && progress.getDownloaded() != null && progress.getMediaId().equals(String.valueOf(episode.getId())) && ViewUtils2.getUserId(holder.adapter.context).equals(progress.getUserId())) {
                        // Multiplying by 100.0 makes the math double, so large byte counts cannot
                        // overflow int here. Example: downloaded 250 of total 1000 gives 25.0, and
                        // the bar is set to 25.
                        final double percent = progress.getDownloaded().intValue() * 100.0 / progress.getTotal().intValue();
                        holder.binding.progressBar.setVisibility(View.VISIBLE);
                        holder.binding.remainingText.setVisibility(View.VISIBLE);
                        holder.binding.progressBar.setProgress((int)percent);
                        // Shows the bytes still to download, total minus downloaded: 1000 − 250
                        // passes 750 to formatSize.
                        holder.binding.remainingText.setText(ViewUtils2.formatSize(progress.getTotal().intValue() - progress.getDownloaded().intValue(), true));
                    }
                    else {
                        // Setting the bar to zero first keeps an old value from showing when the
                        // row is later made visible again.
                        holder.binding.progressBar.setProgress(0);
                        holder.binding.progressBar.setVisibility(View.GONE);
                        holder.binding.remainingText.setVisibility(View.GONE);
                    }
                }
                else {
                    // A null report gets the same hidden, zeroed state as a report that does not
                    // match.
                    holder.binding.progressBar.setProgress(0);
                    holder.binding.progressBar.setVisibility(View.GONE);
                    holder.binding.remainingText.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                final PlayerEpisodesAdapter.EpisodeViewHolder holder2 = (PlayerEpisodesAdapter.EpisodeViewHolder)c;
                final Episode episode2 = (Episode)d;
                final ProgressReport progress2 = (ProgressReport)o;
                int initial = PlayerEpisodesAdapter.EpisodeViewHolder.INITIAL;
                Objects.requireNonNull(holder2);
                if (progress2 != null) {
                    // Same matching rule as the default branch, applied to a PlayerEpisodesAdapter
                    // row.
                    if (progress2.getMediaId() != null && progress2.getDownloaded() != null && progress2.getMediaId().equals(String.valueOf(episode2.getId())) && ViewUtils2.getUserId(holder2.adapter.context).equals(progress2.getUserId())) {
                        final double percent2 = progress2.getDownloaded().intValue() * 100.0 / progress2.getTotal().intValue();
                        holder2.binding.progressBar.setVisibility(View.VISIBLE);
                        holder2.binding.remainingText.setVisibility(View.VISIBLE);
                        holder2.binding.progressBar.setProgress((int)percent2);
                        holder2.binding.remainingText.setText(ViewUtils2.formatSize(progress2.getTotal().intValue() - progress2.getDownloaded().intValue(), true));
                    }
                    else {
                        holder2.binding.progressBar.setProgress(0);
                        holder2.binding.progressBar.setVisibility(View.GONE);
                        holder2.binding.remainingText.setVisibility(View.GONE);
                    }
                }
                else {
                    holder2.binding.progressBar.setProgress(0);
                    holder2.binding.progressBar.setVisibility(View.GONE);
                    holder2.binding.remainingText.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
