package app.paging2;

import app.paging.SharedHelpers;

import j5.MovieItem;

import nf.ApiCall;
import nf.ApiCallback;
import nf.ApiResponse;

import q5.FeedResponse;

import s1.KeyedPageSource;

public final class BeforeResponseCallback implements ApiCallback<FeedResponse> {

    public final KeyedPageSource.LoadParams<Integer> params;
    public final KeyedPageSource.LoadCallback<Integer, MovieItem> callback;

    public BeforeResponseCallback(
            KeyedPageSource.LoadParams<Integer> params,
            KeyedPageSource.LoadCallback<Integer, MovieItem> callback
    ) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiCall<FeedResponse> call, ApiResponse<FeedResponse> response) {
        if (response.raw.successful) {
            // The previous key is one less than the current key, down to page 1. For example, key
            // 3 gives 2, and key 1 gives null, meaning there is nothing earlier.
            Integer keyPage = params.key > 1
                    ? SharedHelpers.subtractInt(params.key, 1)
                    : null;
            callback.onResult(response.body.getData(), keyPage);
        }
    }

    @Override
    public void onFailure(ApiCall<FeedResponse> call, Throwable t) {

    }
}
