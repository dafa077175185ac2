/*
 * Loads a genres response from an Rx stream into the season spinner, restores the previous
 * selection and attaches a ServerSelectedListener bound to this observer. An empty list only shows
 * a short toast. Subscription, error and completion callbacks do nothing, so a failed request
 * leaves the spinner unchanged and shows no message.
 */
package app.player.handlers;

import android.widget.Toast;

import genres.CastTrack;
import genres.GenresResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.activities.ServerSelectedListener;

import java.util.List;

public final class GenreListObserver
        implements Observer {

    public final EasyPlexMainPlayer player;

    public GenreListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // no-op
    }

    @Override
    public final void onNext(Object response) {
        // The raw Observer type forces this cast, so any other emitted type throws
        // ClassCastException.
        List<CastTrack> genres = ((GenresResponse) response).getGenres();

        if (!genres.isEmpty()) {
            player.binding.seasonSpinner.setItem(genres);
            // playbackStep holds the last chosen spinner position, which ServerSelectionListener
            // writes. It must still be a valid index into the new list.
            player.binding.seasonSpinner.setSelection(player.playbackStep);
            player.binding.seasonSpinner.setOnItemSelectedListener(
                    new ServerSelectedListener(this)
            );
        } else {
            Toast.makeText(
                    player,
                    player.getString(R.string.genres_list_is_empty),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public final void onError(Throwable e) {
        // no-op
    }

    @Override
    public final void onComplete() {
        // no-op
    }
}
