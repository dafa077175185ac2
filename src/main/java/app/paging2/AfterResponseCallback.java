/*
 * Handles the answer to a forward page load. On a successful response it takes the feed's items
 * and hands them to Strings.dispatchResult, together with the requested key, the constant 1 and
 * the paging LoadCallback.
 */
package app.paging2;

import java.util.List;

import app.paging.Strings;

import app.media.MovieItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dto.FeedResponse;

import androidx.paging.PageKeyedDataSource;

public final class AfterResponseCallback implements Callback<FeedResponse> {

    public final PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    /**
     * Takes the callback before the params, the reverse of BeforeResponseCallback's constructor
     * order.
     */
    public AfterResponseCallback(
            PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback,
            PageKeyedDataSource.LoadParams<Integer> params
    ) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            PageKeyedDataSource.LoadCallback<Integer, MovieItem> pageCallback = callback;
            List<MovieItem> data = response.body().getItems();
            Strings.dispatchResult(params.key, 1, pageCallback, data);
        }
    }
}
