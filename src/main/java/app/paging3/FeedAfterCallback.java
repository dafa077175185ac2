package app.paging3;

import java.util.List;

import app.feed.FeedResponse;
import app.media.MovieItem;
import app.paging.SharedHelpers;

import s1.y_2;

public final class FeedAfterCallback implements nf.d_2<FeedResponse> {
    public final y_2.d_2 params;
    public final y_2.a_2 callback;

    public FeedAfterCallback(y_2.d_2 params, y_2.a_2 callback){
        this.params = params;
        this.callback = callback;
    }
    @Override
    public final void a(nf.b_2<FeedResponse> call, Throwable t) {
        // failures are ignored
    }

    /**
     * Nothing is delivered unless response.a.p is true.
     */
    @Override
    public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {

        if (response.a.p) {
            FeedResponse responseItem = response.b;
            List<MovieItem> listResult = responseItem.getItems();
            // no key below the first page
            Integer key = (Integer) params.a > 1 ? SharedHelpers.subtractInt((Integer) params.a, 1) : null;
            // A params.a of 3 gives key 2, and a params.a of 1 or less gives null. The casts
            // require params.a to be an Integer.
            callback.a(listResult,key );

        }
    }
}
