package app.feed.paging;

import http.Call;
import http.Callback;
import http.Response;
import dto.FeedResponse;
import paging.PageKeyedDataSource;

/**
 * Completes the initial load of page 1.
 */
public final class ItemDetailFirstPageCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ItemDetailFirstPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        // The body is read only after a successful status; the hard-coded 2 matches the page 1
        // that loadInitial always requests.
        if (response.raw.successful) {
            // the first page is followed by page 2
            callback.onResult(response.body.getResults(), 2);
        }
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable throwable) {

    }
}
