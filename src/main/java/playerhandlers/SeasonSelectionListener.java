package playerhandlers;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.PlayerEpisodesAdapter;
import app.media.MovieItem;
import app.seasons.SeasonGroup;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

/**
 * When a series' season is picked in the player's Info panel, this rebuilds that season's episode
 * list, whose rows play an episode as a series episode.
 */
public final class SeasonSelectionListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final MovieItem serie;

    public SeasonSelectionListener(EasyPlexMainPlayer player, MovieItem serie) {
        this.player = player;
        this.serie = serie;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Kept so the list can be restored to the same season when it is shown again.
        player.playbackStep = position;
        ViewUtils2.showControls(player, true, 5000);

        SeasonGroup season = (SeasonGroup) adapterView.getItemAtPosition(position);

        player.binding.overviewText.setText(season.getName());

        player.binding.seasonEpisodeList.setHasFixedSize(true);
        player.binding.seasonEpisodeList.setNestedScrollingEnabled(false);
        player.binding.seasonEpisodeList.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        player.binding.seasonEpisodeList.addItemDecoration(new GridSpacingDecoration(1, ViewUtils2.getSpacing(player, 0)));
        player.binding.seasonEpisodeList.setItemViewCacheSize(20);

        // The serie's id, the season's number, the season's id (where the next episode is looked up) and its name.
        player.sessionHolder2 = new PlayerEpisodesAdapter(
                String.valueOf(serie.getId()),
                season.getSeason(),
                String.valueOf(season.getId()),
                season.getName(),
                player.selfRef,
                player.sessionHolder,
                player.configStore,
                player.selectionHelper,
                player.episodeDao,
                player
        );
        player.sessionHolder2.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        player.sessionHolder2.episodes = season.getEpisodes();
        player.sessionHolder2.notifyDataSetChanged();
        player.binding.seasonEpisodeList.setAdapter(player.sessionHolder2);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        ViewUtils2.hideControls(player);
    }
}
