/*
 * Retrofit callback for a loadAfter request. On a successful response, it hands the request's key,
 * the step 1, the paging callback and the page's items to Strings.dispatchResult, which reports
 * the result. Non-successful responses and failures report nothing.
 */
package app.paging4;

import java.util.List;

import androidx.paging.PageKeyedDataSource;

import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.media.MovieItem;

import app.paging.Strings;

public final class BeforeLoadCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public BeforeLoadCallback(PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            PageKeyedDataSource.LoadCallback<Integer, MovieItem> loadCallback = this.callback;
            List<MovieItem> items = response.body().getItems();
            Strings.dispatchResult(this.params.key, 1, loadCallback, items);
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }
}
