/*
 * Fills the player's episode list when a MovieItem arrives from LiveData. onChanged builds a new
 * vertical layout manager and a new adapter each time, stores the adapter on the player as
 * controllerHolder, and hands it the item's streams. As an Rx action, run pushes the player's
 * current progress report into liveStatusDao instead.
 */
package app.player.handlers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads2.SubtitleAdapter2;
import app.media.MovieItem;
import io.reactivex.functions.Action;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

public final class EpisodeListObserver
        implements Action, Observer<MovieItem> {

    public final EasyPlexMainPlayer player;

    public EpisodeListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    private void initializeEpisodeList(MovieItem serie) {
        player.binding.episodeList.setLayoutManager(
                new LinearLayoutManager(player, LinearLayoutManager.VERTICAL, false));
        player.binding.episodeList.setHasFixedSize(true);

        SubtitleAdapter2 adapter = new SubtitleAdapter2();
        player.controllerHolder = adapter;
        adapter.subtitles = serie.getStreams();
        adapter.context = player;
        // The adapter is notified before it is attached, and setAdapter then makes the list read
        // the data itself.
        adapter.notifyDataSetChanged();
        adapter.settings = player.selfRef;

        player.binding.episodeList.setAdapter(adapter);
    }

    @Override
    public final void onChanged(MovieItem serie) {
        initializeEpisodeList(serie);
    }

    @Override
    public final void run() {
        // This sends whatever object progressReport holds at the moment run is called.
        player.episodeDao.liveStatusDao.onNext(
                player.progressReport
        );
    }
}
