package app.paging;

import app.media.MovieItem;
import app.responses.FeedResponse;
import s1.y_2;

public final class MovieLoadAfterCallback implements nf.d_2<FeedResponse> {

    public final y_2.b_2<Integer, MovieItem> callback;

    public MovieLoadAfterCallback(y_2.b_2<Integer, MovieItem> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void a(nf.b_2<FeedResponse> call, Throwable t) {}

    @Override
    public void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
        // Only a successful response reaches the callback. A failed call or an error status
        // delivers nothing. The next key passed is always 2.
        if (response.a.p) {
            FeedResponse feedResponse = response.b;
            callback.b(feedResponse.getData(), 2);
        }
    }

}
