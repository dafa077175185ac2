package app.paging4;

import datasource.PageKeyedDataSource;

import feed.FeedResponse;

import http.Call;
import http.Callback;
import http.Response;

import model.MovieItem;

public final class InitialLoadCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback;

    public InitialLoadCallback(PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback) {
        this.callback = callback;
    }

    @Override // http.Callback
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        // Only a successful response delivers items. Unsuccessful responses and failures never
        // call the callback.
        if (response.rawResponse.successful) {
            // Page 1 was just loaded, so the next page key is 2.
            this.callback.onResult(response.body.items(), 2);
        }
    }

    @Override // http.Callback
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }
}
