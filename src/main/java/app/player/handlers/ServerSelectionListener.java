/*
 * Handles a season being picked in a spinner. It records the position on the player, shows the
 * controls and the season's name, and rebuilds the horizontal episode list. The new EpisodeAdapter
 * is built from the season and from the series item given at construction. When the selection is
 * cleared, the controls are hidden.
 */
package app.player.handlers;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.EpisodeAdapter;
import app.media.MovieItem;
import app.seasons.SeasonGroup;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

public final class ServerSelectionListener
        implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final MovieItem serverData;

    public ServerSelectionListener(EasyPlexMainPlayer player, MovieItem serverData) {
        this.player = player;
        this.serverData = serverData;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is kept so that GenreListObserver can restore it when it refills the
        // spinner.
        player.playbackStep = position;
        ViewUtils2.showControls(player, true, 5000);

        // Spinner items must be SeasonGroup objects; any other type throws ClassCastException.
        SeasonGroup season = (SeasonGroup) adapterView.getItemAtPosition(position);

        // seriesId and seasonImage both come from the season's getSeason value, while seriesTmdbId
        // comes from the series item.
        String seriesId = String.valueOf(season.getSeason());
        String seriesName = season.getName();
        String seriesTmdbId = String.valueOf(serverData.getId());
        String seasonImage = season.getSeason();

        player.binding.overviewText.setText(season.getName());

        player.binding.seasonEpisodeList.setHasFixedSize(true);
        player.binding.seasonEpisodeList.setNestedScrollingEnabled(false);
        player.binding.seasonEpisodeList.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        player.binding.seasonEpisodeList.addItemDecoration(new GridSpacingDecoration(
                1,
                ViewUtils2.getSpacing(player, 0)));
        player.binding.seasonEpisodeList.setItemViewCacheSize(20);

        // A new adapter is built on every selection and stored as castHelper, replacing the
        // earlier one.
        player.castHelper = new EpisodeAdapter(
                seriesTmdbId,
                seasonImage,
                seriesId,
                seriesName,
                player.selfRef,
                player.sessionHolder,
                player.configStore,
                player.sessionHolder,
                player.episodeDao,
                player
        );

        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items.
        player.castHelper.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        player.castHelper.episodes = season.getEpisodes();
        player.castHelper.notifyDataSetChanged();
        player.binding.seasonEpisodeList.setAdapter(player.castHelper);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        ViewUtils2.hideControls(player);
    }
}
