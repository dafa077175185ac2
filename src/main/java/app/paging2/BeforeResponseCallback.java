/*
 * Handles the answer to a backward page load: a successful response's items go to the paging
 * LoadCallback along with the key of the page before the one requested.
 */
package app.paging2;

import app.paging.SharedHelpers;

import app.media.MovieItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dto.FeedResponse;

import androidx.paging.PageKeyedDataSource;

public final class BeforeResponseCallback implements Callback<FeedResponse> {

    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback;

    public BeforeResponseCallback(
            PageKeyedDataSource.LoadParams<Integer> params,
            PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback
    ) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            // For key 1 or below the adjacent key is null, which tells PageKeyedDataSource there
            // is nothing earlier to load; larger keys get the value of
            // SharedHelpers.subtractInt(key, 1).
            Integer keyPage = params.key > 1
                    ? SharedHelpers.subtractInt(params.key, 1)
                    : null;
            callback.onResult(response.body().getItems(), keyPage);
        }
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable t) {

    }
}
