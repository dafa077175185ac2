/*
 * Retrofit callback that passes the items of the first year-feed page to the paging library's
 * initial-load callback.
 */
package app.paging;

import app.media.MovieItem;
import dto.FeedResponse;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeriesLoadAfterCallback implements Callback<FeedResponse> {

    public final PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback;

    public SeriesLoadAfterCallback(PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable t) {}

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            FeedResponse feedResponse = response.body();
            // The previous key is null because page 1 is first, and the next key is 2, so the
            // following loadAfter requests page 2.
            callback.onResult(feedResponse.getItems(), null, 2);
        }
    }

}
