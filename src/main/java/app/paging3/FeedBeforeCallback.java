package app.paging3;

import java.util.List;

import app.feed.FeedResponse;
import app.media.MovieItem;

import s1.y_2;

public final class FeedBeforeCallback implements nf.d_2<FeedResponse> {
    public final y_2.b_2 callback;
    public FeedBeforeCallback(y_2.b_2 callback){
        this.callback = callback;
    }
    @Override
    public final void a(nf.b_2<FeedResponse> call, Throwable t) {
        // failures are ignored
    }

    /**
     * Items are passed on only when response.a.p is true, and always with the value 2. When it is
     * false, nothing is delivered.
     */
    @Override
    public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {

        if (response.a.p) {
            FeedResponse responseItem = response.b;
            List<MovieItem> listResult = responseItem.getItems();
            callback.b(listResult, 2);

        }
    }
}
