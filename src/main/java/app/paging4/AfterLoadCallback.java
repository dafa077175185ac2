/*
 * Retrofit callback for a loadBefore request. On a successful response, it passes the page's items
 * and a previous key to the paging callback. Non-successful responses and network failures call
 * nothing.
 */
package app.paging4;

import java.util.List;

import androidx.paging.PageKeyedDataSource;

import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.media.MovieItem;

import app.paging.SharedHelpers;

public final class AfterLoadCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public AfterLoadCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            PageKeyedDataSource.LoadCallback<Integer, MovieItem> loadCallback = this.callback;
            List<MovieItem> itemList = response.body().getItems();
            Integer pageNumber = null;
            // For keys above 1, the previous key comes from SharedHelpers.subtractInt(key, 1). For
            // key 1 it stays null, which tells PageKeyedDataSource there is nothing before this
            // page.
            if (this.params.key.intValue() > 1) {
                PageKeyedDataSource.LoadParams<Integer> params = this.params;
                pageNumber = SharedHelpers.subtractInt(params.key, 1);
            }
            loadCallback.onResult(itemList, pageNumber);
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }
}
