package app.paging4;

import java.util.List;

import datasource.PageKeyedDataSource;

import feed.FeedResponse;

import http.Call;
import http.Callback;
import http.Response;

import model.MovieItem;

import app.paging.Strings;

public final class BeforeLoadCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public BeforeLoadCallback(PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override // http.Callback
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.rawResponse.successful) {
            PageKeyedDataSource.LoadCallback<Integer, MovieItem> loadCallback = this.callback;
            List<MovieItem> items = response.body.items();
            // Only successful responses reach this call. It gets the loaded key, the constant 1,
            // the callback and the items, in that order.
            Strings.dispatchResult(this.params.key, 1, loadCallback, items);
        }
    }

    @Override // http.Callback
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }
}
