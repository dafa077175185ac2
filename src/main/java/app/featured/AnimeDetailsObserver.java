package app.featured;

import android.content.Intent;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import app.media.MovieItem;
import ub.h_2;
import vb.b_2;

public final class AnimeDetailsObserver implements h_2 {
    public final EpisodesAdapter.EpisodesViewHolder owner;

    public AnimeDetailsObserver(EpisodesAdapter.EpisodesViewHolder episodesViewHolder) {
        this.owner = episodesViewHolder;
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
        Intent intent = new Intent(this.owner.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movieItem);
        this.owner.adapter.context.startActivity(intent);
    }
}
