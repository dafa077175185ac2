package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.profile.EditProfileActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.network.Resource;

import app.download2.DownloadController;
import app.download2.DownloadListener;

import app.media.MovieItem;
import entities.WatchlistRequest;

import browse.GenreFilterFragment;
import browse.GenreFilterListener;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.UUID;

import app.report.ReportResponse;

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

/**
 * Shared callback for several call sites; {@code a} selects the target behaviour, {@code c} holds its receiver
 * and {@code d} its bound argument.
 */
public final class u_2 implements androidx.lifecycle.t_2, io.reactivex.functions.Consumer,
        OnUserEarnedRewardListener, io.reactivex.functions.Action {
    /**
     * Selects the branch in g and invoke. accept, run and the remaining callbacks ignore it.
     */
    public final int a;
    public final Object c;
    /**
     * Bound argument paired with c; its type depends on the kind.
     */
    public final Object d;

    @Override
    public final void accept(Object value) {
        DownloadController downloadController = (DownloadController) c;
        UUID id = (UUID) d;
        Throwable error = (Throwable) value;
        // The request id is logged so the failing download can be told apart.
        Log.e("f", "Getting info " + id + " error: " + Log.getStackTraceString(error));
        // Listeners are told only while the controller is active; null entries are skipped.
        if (downloadController.isActive()) {
            for (DownloadListener listener : downloadController.listeners) {
                if (listener != null) {
                    listener.onError();
                }
            }
        }
    }

    @Override
    public final void g(Object value) {
        // Kinds 4 and 6 have their own branch; every other kind is treated as a profile update.
        switch (a) {
            case 4:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) c;
                    Dialog dialog = (Dialog) d;
                    ReportResponse response = (ReportResponse) value;
                    // A null response leaves the dialog open and shows no message.
                    if (response != null) {
                        dialog.dismiss();
                        Toast.makeText(activity, "Your report has been submitted successfully", 0).show();
                    }
                    return;
                }
            case 6:
                {
                    GenreFilterListener listener = (GenreFilterListener) c;
                    String query = (String) d;
                    androidx.paging.PagedList results = (androidx.paging.PagedList) value;
                    if (results != null) {
                        GenreFilterFragment fragment = listener.fragment;
                        // Layout and decoration are set before the adapter is attached, on every
                        // non-null result.
                        fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                        GenreFilterFragment fragment2 = listener.fragment;
                        fragment2.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(fragment2.requireActivity(), 0)));
                        listener.fragment.adapter.submitList(results);
                        GenreFilterFragment fragment3 = listener.fragment;
                        fragment3.binding.recyclerView.setAdapter(fragment3.adapter);
                        AbstractCollection collection = listener.fragment.adapter.getCurrentList();
                        // Throws NullPointerException if the adapter holds no list, before the
                        // empty check.
                        Objects.requireNonNull(collection);
                        if (collection.isEmpty()) {
                            listener.fragment.binding.noResultsLayout.setVisibility(0);
                            // For a query of "drama" this reads "No Results found for drama".
                            listener.fragment.binding.noResultsText.setText(String.format("No Results found for %s", query));
                        } else {
                            listener.fragment.binding.noResultsLayout.setVisibility(8);
                        }
                    }
                    return;
                }
            default:
                {
                    EditProfileActivity activity = (EditProfileActivity) c;
                    Uri imageUri = (Uri) d;
                    Resource resource = (Resource) value;
                    // Only status 1 counts as success; any other status shows the failure toast.
                    if (resource.status == 1) {
                        String message = "Image Url is : " + imageUri;
                        Object[] args = new Object[0];
                        qf.a_2.a.d(message, args);
                        Toast.makeText(activity, "Your profile has been updated successfully ! ", 0).show();
                    } else {
                        Toast.makeText(activity, "Your profile is not  updated ! ", 0).show();
                    }
                    return;
                }
        }
    }

    /* Dropped: ListenerSet events of ExoPlayer's analytics (AppLovin's bundled copy and obfuscated
       members; no app code builds kinds 0, 1, 10, 11 or the default). Kept as text only.
    @Override
    public final void invoke(Object value) {
        // Kinds 0, 1, 10 and 11 have their own branch. Any other kind expects d to be a
        // PlaybackException.
        switch (a) {
            case 0:
                a_2.H((b_2.a_2) c, (e_2) d, (b_2) value);
                return;
            case 1:
                a_2.F((b_2.a_2) c, (String) d, (b_2) value);
                return;
            case 10:
                {
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) c;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    // Both callbacks reach each listener in this order.
                    listener.u0(eventTime);
                    listener.S();
                    return;
                }
            case 11:
                {
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) c;
                    Metadata metadata = (Metadata) d;
                    ((AnalyticsListener) value).H(eventTime, metadata);
                    return;
                }
            default:
                {
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) c;
                    PlaybackException error = (PlaybackException) d;
                    ((AnalyticsListener) value).o0(eventTime, error);
                    return;
                }
        }
    }
    */

    @Override
    public final void run() {
        StreamingDetailViewModel viewModel = (StreamingDetailViewModel) c;
        WatchlistRequest request = (WatchlistRequest) d;
        // Inserts on whichever thread runs this task.
        viewModel.repository.statusDao.insert(request);
    }

    public u_2(Object target, Object argument, int kind) {
        a = kind;
        c = target;
        d = argument;
    }

    /* Dropped: AppLovin's mediation-debugger list click and privacy-consent flow (SDK internals, not
       served). Kept as text only.
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) c, (n_2) d, item,
                cell);
    }

    @Override
    public final void onFlowCompleted(c_2.a_2 flowResult) {
        c_2.e((c_2) c, (c_2.b_2) d, flowResult);
    }
    */

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        StreamingetailsActivity activity = (StreamingetailsActivity) c;
        MovieItem movie = (MovieItem) d;
        // Streaming starts only from the earned-reward callback.
        activity.startStreaming(movie);
    }
}
