/*
 * Retrofit callback used for forward loads. On a successful response it forwards the page's items,
 * the requested key and the constant 1 to Strings.dispatchResult, together with the paging load
 * callback.
 */
package app.paging;

import app.media.MovieItem;
import dto.FeedResponse;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MovieLoadPreviousCallback implements Callback<FeedResponse> {

    public final PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public MovieLoadPreviousCallback(PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        super();
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable t) {}

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            FeedResponse feedResponse = response.body();
            // This class never calls the paging callback itself; it only hands it, with params.key
            // and 1, to Strings.dispatchResult.
            Strings.dispatchResult(params.key, 1, callback, feedResponse.getItems());
        }
    }

}
