package app.paging2;

import java.util.List;

import app.paging.Strings;

import j5.MovieItem;

import nf.ApiCall;
import nf.ApiCallback;
import nf.ApiResponse;

import q5.FeedResponse;

import s1.KeyedPageSource;

/**
 * Delivers the page requested by loadAfter.
 */
public final class AfterResponseCallback implements ApiCallback<FeedResponse> {

    public final KeyedPageSource.LoadCallback<Integer, MovieItem> callback;
    public final KeyedPageSource.LoadParams<Integer> params;

    public AfterResponseCallback(
            KeyedPageSource.LoadCallback<Integer, MovieItem> callback,
            KeyedPageSource.LoadParams<Integer> params
    ) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onFailure(ApiCall<FeedResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(ApiCall<FeedResponse> call, ApiResponse<FeedResponse> response) {
        // Data reaches the callback only on a successful response.
        if (response.raw.successful) {
            KeyedPageSource.LoadCallback<Integer, MovieItem> pageCallback = callback;
            List<MovieItem> data = response.body.getData();
            // The key for the next page is derived from params.key and 1 inside
            // Strings.deliverNextPage.
            Strings.deliverNextPage(params.key, 1, pageCallback, data);
        }
    }
}
