package app.paging;

import app.media.MovieItem;
import app.responses.FeedResponse;
import s1.y_2;

public final class SeriesLoadInitialCallback implements nf.d_2<FeedResponse> {

    public final y_2.d_2<Integer> params;
    public final y_2.a_2<Integer, MovieItem> callback;

    public SeriesLoadInitialCallback(y_2.d_2<Integer> params, y_2.a_2<Integer, MovieItem> callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(nf.b_2<FeedResponse> call, Throwable t) {}

    @Override
    public void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
        // Only a successful response reaches the callback, and errors deliver nothing.
        if (response.a.p) {
            Integer lastPage = null;
            // The adjacent key is the previous page, or null at page 1 or below. Example: page 3
            // passes 2, and page 1 passes null.
            if (params.a > 1) lastPage = Numbers.subtractInt(params.a, 1);
            FeedResponse feedResponse = response.b;
            callback.a(feedResponse.getData(), lastPage);
        }
    }

}
