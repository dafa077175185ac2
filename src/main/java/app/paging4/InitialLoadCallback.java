/*
 * Retrofit callback for the first page, which RemotePageSource always requests as page 1. On
 * success it reports the items with no previous key and 2 as the next key, so the paging library
 * asks loadAfter for page 2 next.
 */
package app.paging4;

import androidx.paging.PageKeyedDataSource;

import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.media.MovieItem;

public final class InitialLoadCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback;

    public InitialLoadCallback(PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback) {
        this.callback = callback;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            // The null previous key tells PageKeyedDataSource there are no earlier pages.
            this.callback.onResult(response.body().getItems(), null, 2);
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }
}
