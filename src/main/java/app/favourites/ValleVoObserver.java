/*
 * Serves movie rows from MoviesAdapter. It reads the context through the holder's adapter field
 * both for the intent and for the error toast, and the movie goes into the intent under "movie".
 */
package app.favourites;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;

import io.reactivex.disposables.Disposable;
import app.media.MovieItem;
import io.reactivex.Observer;

/**
 * Opens ValleVoActivity for each emitted MovieItem. Unlike ValleVoOpener, it reports
 * failures to the user.
 */
public final class ValleVoObserver implements Observer {
    public final MoviesAdapter.MovieViewHolder holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    public ValleVoObserver(MoviesAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public final void onError(Throwable th) {
        // Every error gives the same short not_found_series toast, whatever its cause, and nothing
        // is logged. The adapter's context must be set, because getString is called on it.
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.not_found_series), 0).show();
    }

    @Override
    public final void onNext(Object  obj) {
        // An emission that is not a MovieItem throws ClassCastException.
        MovieItem movieItem = (MovieItem)obj;
        Intent intent = new Intent(this.holder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", movieItem);
        this.holder.adapter.context.startActivity(intent);
    }
}
