/*
 * Observer that opens ValleVoActivity for each movie it receives, passing it as the "movie" extra
 * and starting it from the parent fragment's owner context. Its subscription, error and completion
 * callbacks do nothing.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
import details.DetailsFragment;
import ub.h_2;
import vb.b_2;

public final class ValleVoOpener implements h_2<MovieItem> {

    /**
     * Fragment whose owner supplies the launch context.
     */
    public final DetailsFragment parent;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void c(b_2 disposable) {
    }

    public ValleVoOpener(DetailsFragment detailsFragment) {
        this.parent = detailsFragment;
    }

    @Override
    public void b(MovieItem movieItem) {
        Intent intent = new Intent(this.parent.owner.context, ValleVoActivity.class);
        intent.putExtra("movie", movieItem);
        this.parent.owner.context.startActivity(intent);
    }
}
