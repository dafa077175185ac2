/*
 * Click handler with two actions, and the constructor used decides which one. Action 0 opens the
 * link at position from a link list for a movie and stream through ViewUtils2.openMovieLink.
 * Action 1 launches EasyPlexMainPlayer for a movie stream, then builds an Episode2 history record
 * on the MovieDetailsActivity and saves it through the view model's disposables. Both actions hide
 * the dialog at the end.
 */
package app.featured;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import app.model.Link;
import app.ads.ActionDispatcher;
import episodes.Episode2;
import app.media.MovieItem;
import genres.CastTrack;
import media.MediaIntentFactory;
import app.prefs.SettingsManager;
import app.streams.StreamSource;
import app.ui.ViewUtils2;

public final class WatchlistClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final MovieItem movie;
    public final int position;
    public final Serializable extra;
    public final StreamSource episode;
    public final Dialog dialog;

    /**
     * Action 1 constructor; the server name goes into extra and is passed to
     * MediaIntentFactory.create right after the title.
     */
    public WatchlistClickListener(MovieDetailsActivity activity, MovieItem movieItem, int i, String serverName, StreamSource streamSource, Dialog dialog) {
        this.action = 1;
        this.owner = activity;
        this.movie = movieItem;
        this.position = i;
        this.extra = serverName;
        this.episode = streamSource;
        this.dialog = dialog;
    }

    /**
     * Action 0 constructor; the link list goes into extra and position indexes it in onClick.
     */
    public WatchlistClickListener(FeaturedAdapter.FeaturedViewHolder.CastCallback cast, ArrayList listLinks, int position1, MovieItem movie, StreamSource episode, Dialog dialog) {
        this.action = 0;
        this.owner = cast;
        this.extra = listLinks;
        this.position = position1;
        this.movie = movie;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FeaturedAdapter.FeaturedViewHolder.CastCallback owner = (FeaturedAdapter.FeaturedViewHolder.CastCallback) this.owner;
                ArrayList<Link> listLinks = (ArrayList<Link>) this.extra;
                int pos = this.position;
                MovieItem movie = this.movie;
                StreamSource episode = this.episode;
                Dialog dialog = this.dialog;
                Context ctx = owner.outer.outer.context;
                // Unlike action 0 of MultiActionClickListener, this reads the link at pos rather
                // than index 0; a pos outside the list throws IndexOutOfBoundsException.
                String url = listLinks.get(pos).url;
                SettingsManager config = owner.outer.outer.config;

                ViewUtils2.openMovieLink(ctx, url, movie, episode);

                dialog.hide();
                break;
            default:
                MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
                MovieItem movie2 = this.movie;
                int position = this.position;
                StreamSource streamSource = this.episode;
                String serverName = (String) this.extra;
                Dialog dialog2 = this.dialog;
                int flag = MovieDetailsActivity.NO_FLAG;

                Objects.requireNonNull(activity);
                // The intent uses the tapped stream's url, HLS and DRM values, while genre is
                // activity.lastValue as it stands before the loop below updates it.
                String link = streamSource.getUrl();
                String genre = activity.lastValue;
                int mode = ViewUtils2.DEFAULT_MODE;
                Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
                // getSkipIntroStart() and getSkipIntroEnd() are unboxed with intValue(), so a null
                // value throws NullPointerException before the player starts.
                intent.putExtra(
                        "easyplex_media_key",
                        MediaIntentFactory.create(
                                movie2.getId(), null, link, "0", movie2.getTitle(), serverName, movie2.getBackdropPath(), null, null, null,
                                null, null, null, null, null, null,
                                movie2.getPremium(), streamSource.getHls(), movie2.getImdbId(), movie2.getTmdbId(), movie2.getPosterPath(),
                                movie2.getSkipIntroStart().intValue(), movie2.getSkipIntroEnd().intValue(), genre, null,
                                movie2.getVoteAverage(), streamSource.getDrm(), streamSource.getDrmUuid(), streamSource.getDrmLicenseUri()
                        )
                );
                intent.putExtra("movie", movie2);
                activity.startActivity(intent);
                // Leaves lastValue at the last cast track's name, or unchanged when there are
                // none; the history record takes this value, so its genre can differ from the one
                // sent to the player.
                for (CastTrack next : movie2.getCastTracks()) {
                    activity.lastValue = next.getName();
                }
                // A new Episode2 replaces the activity's downloadState on every tap, and the movie
                // id fills both id slots.
                Episode2 history = new Episode2(movie2.getId(), movie2.getId(), movie2.getPosterPath(), movie2.getTitle(), movie2.getBackdropPath(), (String) null);
                activity.downloadState = history;
                history.setUserId(activity.playerState.getUser().getId());
                history.setType("0");
                // The server label is set only when position indexes an existing stream; otherwise
                // it is not set.
                if (position >= 0 && position < movie2.getStreams().size()) {
                    activity.downloadState.server = ((StreamSource) movie2.getStreams().get(position)).getLabel();
                }
                Episode2 current = activity.downloadState;
                // The record's position starts at 0.
                current.position = 0;
                current.setMediaId(movie2.getId());
                activity.downloadState.setTmdbId(movie2.getTmdbId());
                current.setPremium(movie2.getPremium());
                current.setSkipIntroStart(movie2.getSkipIntroStart());
                current.setSkipIntroEnd(movie2.getSkipIntroEnd());
                Episode2 withGenre = activity.downloadState;
                withGenre.setGenre(activity.lastValue);
                withGenre.setVoteAverage(movie2.getVoteAverage());
                MovieDetailViewModel movieDetailViewModel = activity.movieDetailViewModel;
                Episode2 toSave = activity.downloadState;
                Objects.requireNonNull(movieDetailViewModel);
                // Logs through qf.a_2.a.d before the save is chained.
                qf.a_2.a.d("Movie Added To Watchlist", new Object[0]);
                vb.a_2 compositeDisposable = movieDetailViewModel.disposables;

                // Wraps an ActionDispatcher with code 11 for this record in bc.a_2, applies
                // h(lc.a_2.b), calls c(), and adds the result to the view model's composite so it
                // is kept with its other disposables.
                compositeDisposable.b(new bc.a_2(new ActionDispatcher(movieDetailViewModel, toSave, 11)).h(lc.a_2.b).c());
                dialog2.hide();
                break;
        }
    }
}
