/*
 * Retrofit callback used for backward loads of the year feed. On a successful response it passes
 * the fetched page's items to the paging load callback, together with the key of the page that
 * sits further back.
 */
package app.paging;

import app.media.MovieItem;
import dto.FeedResponse;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeriesLoadInitialCallback implements Callback<FeedResponse> {

    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback;

    public SeriesLoadInitialCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable t) {}

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            Integer lastPage = null;
            // Only keys above 1 get an adjacent key, computed from the key and 1 by
            // SharedHelpers.subtractInt. At key 1 it stays null, which tells the paging library
            // that nothing lies further back.
            if (params.key > 1) lastPage = SharedHelpers.subtractInt(params.key, 1);
            FeedResponse feedResponse = response.body();
            callback.onResult(feedResponse.getItems(), lastPage);
        }
    }

}
