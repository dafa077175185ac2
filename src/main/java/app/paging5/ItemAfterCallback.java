package app.paging5;

import java.util.List;

import app.model.MovieItem;
import app.paging.Strings;
import app.response.FeedResponse;

import nf.b_2;
import nf.d_2;

import s1.y_2;

/**
 * Hands the loaded items and the current key on for the next page.
 */
public final class ItemAfterCallback implements d_2<FeedResponse> {
    public final y_2.a_2 callback;
    public final y_2.d_2 params;

    public ItemAfterCallback(y_2.a_2 callback, y_2.d_2 params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(b_2<FeedResponse> call, Throwable t) {
    }

    @Override
    public final void b(b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
        if (response.a.p) {
            y_2.a_2 loadCallback = callback;
            List<MovieItem> list = response.b.getItems();
            // Passes a step of 1, the same step ItemBeforeCallback subtracts, so keys move by one
            // page each way.
            Strings.nextPage((Integer) params.a, 1, loadCallback, list);
        }
    }
}
