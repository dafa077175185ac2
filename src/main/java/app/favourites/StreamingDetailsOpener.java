/*
 * Observer that opens the streaming details screen for each emitted movie, putting the movie into
 * the intent under "movie". Completion, errors and the subscription handle are ignored, so a
 * failed source opens nothing and shows nothing.
 */
package app.favourites;

import android.content.Intent;

import com.cydelin.ui.streaming.StreamingetailsActivity;

import io.reactivex.disposables.Disposable;
import app.media.MovieItem;
import io.reactivex.Observer;

public final class StreamingDetailsOpener implements Observer {
    public final StreamingAdapter.StreamingViewHolder holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    public StreamingDetailsOpener(StreamingAdapter.StreamingViewHolder streamingViewHolder) {
        this.holder = streamingViewHolder;
    }

    @Override
    public final void onNext(Object  obj) {
        // Any emission that is not a MovieItem throws ClassCastException here.
        MovieItem movieItem = (MovieItem)obj;
        // The intent uses the adapter's context, which must be set before the first emission.
        Intent intent = new Intent(this.holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movieItem);
        this.holder.adapter.context.startActivity(intent);
    }
}
