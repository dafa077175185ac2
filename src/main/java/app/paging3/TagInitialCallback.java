package app.paging3;

import java.util.List;

import app.feed.FeedResponse;
import app.media.MovieItem;
import app.paging.Strings;

import s1.y_2;

public final class TagInitialCallback implements nf.d_2<FeedResponse> {
    public final y_2.d_2 params;
    public final y_2.a_2 callback;

    public TagInitialCallback(y_2.a_2 callback, y_2.d_2 params) {
        this.callback = callback;
        this.params = params;
    }
    @Override
    public final void a(nf.b_2<FeedResponse> call, Throwable t) {
        // failures are ignored
    }

    /**
     * Nothing is delivered unless response.a.p is true. The requested page params.a and a fixed 1
     * go to Strings.dispatchResult with the items.
     */
    @Override
    public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {

        if (response.a.p)  {
            FeedResponse responseItem = response.b;
            List<MovieItem> listResult = responseItem.getItems();
            int nextPage = Integer.valueOf(1);

            Strings.dispatchResult((Integer) params.a, nextPage, callback, listResult);

        }
    }

}
