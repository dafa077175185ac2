/*
 * Runs one of several unrelated click actions, chosen by the integer mode given at construction.
 * onClick casts target and payload to the types that mode expects, so a caller must pair them
 * correctly or the click fails with a ClassCastException. Modes 0 and 6 build bottom-anchored
 * dialogs and pass their buttons to other listeners. Modes 1, 4, 5 and 8 start activities or a
 * share intent. Modes 2, 3 and 9 and the default branch change view-model, repository, player or
 * favourite state, and any unmatched mode, including 7, runs the default favourite/watchlist
 * toggle.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.viewmodels.MoviesListViewModel;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;

import app.ads2.SubtitleAdapter;
import entity.Episode;
import app.media.MovieItem;
import entities.WatchlistRequest;
import app.favourites.ActionClickListener;
import app.favourites.FavouriteAdapter;
import app.featured.DetailsObserver;
import app.featured.DismissDialogListener;
import app.featured.FeaturedAdapter;
import app.featured.MovieListAdapter;
import app.featured.SerieDismissDialogListener;
import app.paging.Strings;
import app.player.handlers.PlayerActivity;
import app.player2.PlayerState;
import media.MediaIntentFactory;
import app.streams.StreamSource;
import app.streaming.FavoriteCallback;
import app.streaming.WatchlistCallback;
import app.request.RequestCallable;
import app.ui.ViewUtils2;
import app.ui.fragments.HistoryFragment;
import model.FeaturedContent;

public final class ActionClickListener4 implements View.OnClickListener {
    // mode selects which click action is performed with target and payload
    public final int mode;
    /**
     * Both fields are untyped and their runtime class depends on mode; for example mode 8 needs a
     * Context target and a Dialog payload, while mode 4 needs an ItemViewHolder and a MovieItem.
     */
    public final Object target, payload;

    /**
     * Stores the values unchanged; nothing is cast or checked here, so a mismatched target or
     * payload only shows up when the view is clicked.
     */
    public ActionClickListener4(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and payload first, so a wrong pairing throws before that case has
        // any side effect.
        switch (mode) {
            case 0: {
                // Mode 0 expects an AnimeDetailsActivity and a MovieItem; the title is read once
                // and used both for the dialog heading and for the report listener.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                MovieItem item = (MovieItem) payload;
                String title = item.getTitle();
                String poster = item.getPosterPath();
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and the platform requires it to be
                // requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                // The dialog ignores back presses and outside taps, so it closes only through the
                // listeners wired below, which each receive the dialog.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
                androidx.activity.result.d_2.i(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the report form fills the
                // window, anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
                TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView moviePoster = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                movieTitle.setText(title);
                ViewUtils2.loadImage(activity, moviePoster, poster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                dialog.findViewById(R.id.view_report)
                        .setOnClickListener(new ReportClickListener(activity, reportText, title, dialog, 0));
                dialog.show();
                // Attributes are applied after show(), so the gravity, width and height set above
                // apply to the window as it is shown.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 1: {
                // Mode 1 expects an AdsItemClickListener and a Dialog; the Context used to start
                // the activity is taken from the listener's presenter adapter.
                AdsItemClickListener listener =
                        (AdsItemClickListener) target;
                Dialog dialog = (Dialog) payload;
                Context ctx = listener.presenter.adapter.context;
                ctx.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo"))
                );
                // The dialog is dismissed only after startActivity returns; if no app handles the
                // VIEW intent, startActivity throws and the dismiss is not reached.
                dialog.dismiss();
                break;
            }
            case 2: {
                // Mode 2 expects a HistoryFragment and the confirmation Dialog; it clears history
                // through the view model, then adds a RequestCallable built on the same view
                // model's repository to that view model's compositeDisposable.
                HistoryFragment fragment = (HistoryFragment) target;
                Dialog dialog = (Dialog) payload;
                fragment.viewModel.clearHistory();
                MoviesListViewModel viewModel = fragment.viewModel;
                qf.a_2.a.d("Resume has been cleared...");
                viewModel.compositeDisposable.b(
                        new bc.a_2(new RequestCallable(viewModel.repository, 13)).h(lc.a_2.b).c());
                // requireActivity() throws IllegalStateException when the fragment is detached, so
                // this toast needs the fragment still attached when the click arrives.
                ViewUtils2.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.history_cleared));
                dialog.dismiss();
                break;
            }
            case 3: {
                // Mode 3 expects a FeaturedViewHolder and a FeaturedContent; the featured id is
                // turned into a string and sent with the settings key to fetchFavorites, and a
                // DetailsObserver bound to the holder receives the result.
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) target;
                FeaturedContent item = (FeaturedContent) payload;
                androidx.appcompat.widget.d_2.e(
                                holder.adapter.prefs.fetchFavorites(
                                                String.valueOf(item.getFeaturedId()),
                                                holder.adapter.settings.getSettings().key)
                                        .h(lc.a_2.b))
                        .a(new DetailsObserver(holder));
                break;
            }
            // Mode 4: ValleVoActivity reads the item from the "movie" extra.
            case 4: {
                MovieListAdapter.ItemViewHolder holder = (MovieListAdapter.ItemViewHolder) target;
                MovieItem item = (MovieItem) payload;
                Intent myIntent = new Intent(
                        holder.adapter.context,
                        ValleVoActivity.class);
                // putExtra only accepts a MovieItem because the type is Parcelable or
                // Serializable.
                myIntent.putExtra("movie", item);
                holder.adapter.context.startActivity(myIntent);
                break;
            }
            case 5: {
                // Mode 5 expects a MovieDetailsActivity and a MovieItem and shares a text message
                // built from a fixed Portuguese prefix, the title, a second fixed phrase and a
                // store link ending in this app's own package name.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                MovieItem item = (MovieItem) payload;
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                StringBuilder builder = Strings.newBuilderWith("Estou assistindo  ");
                builder.append(item.getTitle());
                builder.append("  Clique aqui e veja onde assistir: ");
                builder.append(" https://play.google.com/store/apps/details?id=" + activity.getPackageName());

                // Despite its name, this holds the whole share text, not a package name; the
                // double spaces around the title are kept as written.
                final String appPackageName = builder.toString();
                Bundle bundle = new Bundle();
                i.putExtra(Intent.EXTRA_TEXT, appPackageName);
                i.putExtras(bundle);
                // ACTION_SEND with text/plain lets the system offer any app that accepts shared
                // text; the intent is started directly, without a chooser wrapper.
                i.setType("text/plain");
                activity.startActivity(i);
                break;
            }
            case 6: {
                // Mode 6 expects a FavouriteViewHolder and an Episode and shows a full-screen
                // confirmation before the episode is removed from the watching history.
                FavouriteAdapter.FavouriteViewHolder halder = (FavouriteAdapter.FavouriteViewHolder) target;
                Episode item = (Episode) payload;
                final Dialog dialog = new Dialog(halder.adapter.context);
                WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0,
                        androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.activity.result.d_2.i(dialog, lp);
                //This makes the dialog take up the full width
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                TextView movieTitle = (TextView)
                        dialog.findViewById(R.id.movietitle);
                TextView movieQuality = (TextView)
                        dialog.findViewById(R.id.text_overview_label);
                movieTitle.setText(item.getTitle());
                // The message joins the localized prefix, one space, the title and the localized
                // suffix with no separator before the suffix; for title "Ep 1" the suffix string
                // must carry its own leading space to read correctly.
                movieQuality.setText(
                        halder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " "
                                + item.getTitle()
                                + halder.adapter.context.getString(R.string.from_your_history));
                View btn = dialog.findViewById(R.id.view_delete_from_history);
                // Confirm, cancel and close all receive this same dialog, so whichever is tapped
                // can dismiss it; the confirm listener also gets the holder and the episode, with
                // mode 0.
                btn.setOnClickListener(new ActionClickListener(halder, item, dialog, 0));
                View btn2 = dialog.findViewById(R.id.text_view_cancel);
                btn2.setOnClickListener(new SerieDismissDialogListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                View view1 = dialog.findViewById(R.id.bt_close);
                view1.setOnClickListener(new DismissDialogListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 8: {
                // Mode 8 expects a Context and a Dialog; SettingsActivity is started before the
                // dialog is dismissed.
                Context context = (Context) target;
                Dialog dialog = (Dialog) payload;
                Intent intent = new Intent(context, SettingsActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 9: {
                // Mode 9 expects a SubtitleViewHolder whose adapter context is the
                // EasyPlexMainPlayer; every value below is read again from that player's
                // controller cast to PlayerState, so any other context type throws
                // ClassCastException.
                SubtitleAdapter.SubtitleViewHolder holder = (SubtitleAdapter.SubtitleViewHolder) target;
                StreamSource streamSource = (StreamSource) payload;

                String type = ((PlayerState) ((EasyPlexMainPlayer)
                        holder.adapter.context).getPlayerController())
                        .getMediaType();
                String title = ((PlayerState) ((EasyPlexMainPlayer)
                        holder.adapter.context).getPlayerController())
                        .getTitle();
                String provider = ((PlayerState) ((EasyPlexMainPlayer)
                        holder.adapter.context).getPlayerController())
                        .getProvider();
                String server = ((PlayerState) ((EasyPlexMainPlayer)
                        holder.adapter.context).getPlayerController())
                        .getServer();
                String id = String.valueOf(((PlayerState) ((EasyPlexMainPlayer)
                        holder.adapter.context).getPlayerController())
                        .getId());
                String quality = ((PlayerState) ((EasyPlexMainPlayer)
                        holder.adapter.context).getPlayerController())
                        .getSubtitleLabelText();
                // Only the URL here and the hls value below come from the chosen StreamSource;
                // every other argument describes the item already playing, so switching source
                // keeps the title, ids, season and episode.
                String path = streamSource.getUrl();
                // The argument order is type, title, server, provider, the reverse of the order in
                // which server and provider are read above, so keep these positions when editing;
                // the new descriptor is stored on the adapter before resetPlayback receives it.
                holder.adapter.subtitleHelper = MediaIntentFactory.create(
                        type,
                        title,
                        server,
                        provider,
                        quality,
                        path,
                        id,
                        null,
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).mediaIntentFactory.getEpisodeNumber(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeasonNumber(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getVideoId(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getContentId(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getEpisodeName(),
                        null,
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .onPositionDiscontinuity
                                .c,
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getVideoId(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getBufferedCount(),
                        streamSource.getHls(),
                        null,
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getSeasonId() + "",
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getEpisodeName(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getMediaType
                                .c,
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getImageUri
                                .c,
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getEpisodeId(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getSerieName(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .voteAverage
                                .c,
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getEmbedLink(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .getHeaderValue(),
                        ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context)
                                .getPlayerController())
                                .adGroupCount
                                .c
                );
                ((EasyPlexMainPlayer) holder.adapter.context)
                        .resetPlayback(holder.adapter.subtitleHelper);
                // The callbacks object is cast to EasyPlexMainPlayer and held as a PlayerActivity,
                // which compiles only because EasyPlexMainPlayer is a PlayerActivity subtype.
                PlayerActivity playerActivity = (EasyPlexMainPlayer) holder.adapter.callbacks;
                // 8 is View.GONE, so the subtitle panel is hidden once the new source has been
                // handed to the player.
                playerActivity.binding.subtitlesPanel.setVisibility(8);
                break;
            }
            default: {
                // The default branch is reached for mode 7 and for any value other than 0 to 6, 8
                // and 9; it expects a StreamingetailsActivity and a MovieItem.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                MovieItem item = (MovieItem) payload;
                // Online favourites are used only when that setting is exactly 1 and the current
                // user has a non-null id; otherwise the local watchlist path runs, and getUser()
                // must return a user here.
                if (activity.settingsManager.getSettings().getOnlineFavourites() == 1
                        && activity.authManager.getUser().getId() != null) {
                    // isMovieFav and the button icon are flipped as soon as the request is
                    // subscribed, without waiting for it, while FavoriteCallback or
                    // WatchlistCallback receives the result.
                    if (activity.isMovieFav) {
                        ub.f.of(activity.mediaRepository.primary.removeStreamingFavorite(item.getId()))
                                .h(lc.a_2.b)
                                .e(tb.b_2.a())
                                .a(new FavoriteCallback(activity));
                        activity.isMovieFav = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        ub.f.of(activity.mediaRepository.primary.addStreamingFavorite(item.getId()))
                                .h(lc.a_2.b)
                                .e(tb.b_2.a())
                                .a(new WatchlistCallback(activity, item));
                        activity.isMovieFav = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The same watchlistRequest object from the activity is sent for both removal
                    // and addition; the item is only used for the membership test.
                    WatchlistRequest watchlistRequest = activity.watchlistRequest;
                    // The item id is parsed with Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException before either branch runs.
                    if (activity.watchlistStore.contains(Integer.parseInt(item.getId()))) {
                        qf.a_2.a.d("Removed From Watchlist");
                        StreamingDetailViewModel viewModel = activity.viewModel;
                        qf.a_2.a.d("Serie Removed From Watchlist");
                        viewModel.compositeDisposable.b(new bc.a_2(
                                new com.applovin.exoplayer2.a.k0_2(viewModel, watchlistRequest, 5))
                                .h(lc.a_2.b).c());
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        qf.a_2.a.d("Added To Watchlist");
                        StreamingDetailViewModel viewModel = activity.viewModel;
                        qf.a_2.a.d("Serie Added To Watchlist");
                        viewModel.compositeDisposable.b(new bc.a_2(
                                new com.applovin.exoplayer2.a.u_2(viewModel, watchlistRequest, 9))
                                .h(lc.a_2.b).c());
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
