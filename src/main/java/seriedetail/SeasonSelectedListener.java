/*
 * Fills the series screen's episode list from the season the spinner picks. Each pick builds a
 * fresh SeasonsAdapter for that season, with the series' details, and attaches it to the
 * activity's list in place of the last one.
 */
package seriedetail;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
import app.seasons.SeasonGroup;
import app.vallevo.SeasonsAdapter;

/**
 * The series screen's season spinner (a.t_2 kind 14): the picked season's episodes are shown in a
 * new SeasonsAdapter (the series twin of app.ads.AnimeItemSelectedListener).
 */
public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ValleVoActivity activity;
    public final MovieItem serie;

    public SeasonSelectedListener(ValleVoActivity activity, MovieItem serie) {
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner's items are taken as SeasonGroup, so any other item type fails here with a
        // ClassCastException.
        SeasonGroup season = (SeasonGroup) adapterView.getItemAtPosition(position);
        activity.adapter = new SeasonsAdapter(serie.getId(), season.getSeason(), String.valueOf(season.getId()), serie.getName(),
                activity.sharedPrefs, activity.trackingManager, activity.appConfig, activity.repository,
                serie.getName(), serie.getPremium(), activity.storageHelper, activity,
                serie.getBackdropPath(), serie, serie.getImdbId(), serie.getOriginalName());
        // Episodes are set before setAdapter, so the list's first layout already sees them and no
        // notify call is needed.
        activity.adapter.episodes = season.getEpisodes();
        // A new layout manager goes with each new adapter, so the list starts from its top for the
        // new season.
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerView.setAdapter(activity.adapter);
    }

    /**
     * An empty selection leaves the last season's episodes on show.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
