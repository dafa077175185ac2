package app.featured;

import android.content.Intent;

import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.media.MovieItem;
import app.ui.Dialogs;
import ub.h_2;
import vb.b_2;

/**
 * Only delivered items lead to any action. Completion is ignored, and a failed fetch shows the
 * error notice.
 */
public final class StreamingDetailsObserver implements h_2 {

    public final FeaturedAdapter.FeaturedViewHolder detailsHost;

    public StreamingDetailsObserver(FeaturedAdapter.FeaturedViewHolder viewHolder) {
        this.detailsHost = viewHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Dialogs.showError(detailsHost.adapter.context);
    }

    // Opens the details screen for the received item
    @Override
    public final void b(Object obj) {
        MovieItem movieItem = (MovieItem) obj;
        // No new-task flag is set, so the adapter's context must be an Activity for startActivity
        // to succeed.
        Intent intent = new Intent(this.detailsHost.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movieItem);
        this.detailsHost.adapter.context.startActivity(intent);
    }

    @Override
    public final void c(b_2 disposable) {
    }
}
