/*
 * Reacts to a season being picked in a spinner on the anime details screen. It reads the chosen
 * SeasonGroup, publishes its id to the view model's statusMessage, builds a new EpisodeAdapter for
 * that season from the activity's shared helpers and the anime, and installs it on the episode
 * list. The observing flag makes the statusMessage observation register at most once per listener,
 * however many times a season is selected.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.viewmodels.AnimeViewModel;

import app.media.MovieItem;
import app.seasons.SeasonGroup;
public final class AnimeItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final MovieItem anime;
    /**
     * Set on the first selection; keeps later selections from adding another observer against the
     * activity's lifecycle.
     */
    private boolean observing;

    public AnimeItemSelectedListener(AnimeDetailsActivity activity, MovieItem anime) {
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        AnimeDetailsActivity activity = this.activity;
        MovieItem anime = this.anime;

        // The spinner must hold SeasonGroup items, or this cast throws ClassCastException. The id
        // is passed on as a string, so id 3 becomes "3".
        SeasonGroup item = (SeasonGroup) adapterView.getItemAtPosition(i);
        String position = String.valueOf(item.getId());
        String name = item.getName();
        String location = item.getSeason();
        activity.animeViewModel.statusMessage.l(position);
        // Stored on the activity so other activity code reads the current season's adapter; each
        // selection replaces the previous one.
        activity.detailsHelper = new EpisodeAdapter(anime.getId(), location, position, name, activity.preferences, activity.adConfig,
                activity.appSettings, activity.controller, anime.getTitle(), anime.getPremium(), activity.helper, activity,
                anime.getPosterPath(), anime, activity.lastUrl,
                anime.getTmdbId());
        AnimeViewModel animeViewModel = activity.animeViewModel;
        if (!observing) {
            observing = true;
            androidx.lifecycle.g0_2.a(animeViewModel.statusMessage, new com.applovin.exoplayer2.e.b.c_2(animeViewModel, 18))
                    .observe(activity, new com.applovin.exoplayer2.a.s_2(this, 1));
        }
        activity.binding.episodeList.setAdapter(activity.detailsHelper);
        // The ready flag is set and postInitialLoad is called on every selection, not only the
        // first, and only after the list has its new adapter.
        activity.isDataReady = true;
        activity.postInitialLoad();
    }
}
