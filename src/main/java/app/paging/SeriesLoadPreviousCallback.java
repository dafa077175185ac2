package app.paging;

import app.media.MovieItem;
import app.responses.FeedResponse;
import s1.y_2;

public final class SeriesLoadPreviousCallback implements nf.d_2<FeedResponse> {

    public final y_2.a_2<Integer, MovieItem> callback;
    public final y_2.d_2<Integer> params;

    public SeriesLoadPreviousCallback(y_2.a_2<Integer, MovieItem> callback, y_2.d_2<Integer> params) {
        super();
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(nf.b_2<FeedResponse> call, Throwable t) {}

    @Override
    public void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
        // Only successful responses are forwarded. A failed call or an error status returns
        // without calling back.
        if (response.a.p) {
            FeedResponse feedResponse = response.b;
            // Hands over the requested page, the value 1 and the result list together.
            Strings.dispatchResult(params.a, 1, callback, feedResponse.getData());
        }
    }

}
