package app.featured;

import android.content.Intent;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
import ub.h_2;
import vb.b_2;

public final class ValleVoObserver implements h_2 {
    public final LastEpisodesAdapter.LastEpisodesViewHolder owner;

    public ValleVoObserver(LastEpisodesAdapter.LastEpisodesViewHolder lastEpisodesViewHolder) {
        this.owner = lastEpisodesViewHolder;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void c(b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void b(Object obj) {
        MovieItem movieItem = (MovieItem) obj;
        Intent intent = new Intent(this.owner.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", movieItem);
        this.owner.adapter.context.startActivity(intent);
    }
}
