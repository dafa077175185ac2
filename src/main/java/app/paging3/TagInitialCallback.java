/*
 * Receives the response to TagDataSource.loadAfter. When the status is successful it passes the
 * page's items, the requested page number and the constant 1, together with the Paging callback,
 * to Strings.dispatchResult. Otherwise, and on a failed call, the pager gets no result.
 */
package app.paging3;

import java.util.List;

import dto.FeedResponse;
import app.media.MovieItem;
import app.paging.Strings;

import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TagInitialCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public TagInitialCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }
    @Override
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
        // failures are ignored
    }

    /**
     * Nothing is delivered unless response.isSuccessful() is true. The requested page params.key and a fixed 1
     * go to Strings.dispatchResult with the items.
     */
    @Override
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {

        if (response.isSuccessful())  {
            FeedResponse responseItem = response.body();
            List<MovieItem> listResult = responseItem.getItems();
            // Integer.valueOf(1) is unboxed into an int, so nextPage is always 1. A request for
            // page 2 becomes dispatchResult(2, 1, callback, items).
            int nextPage = Integer.valueOf(1);

            // The cast needs params.key to hold an Integer, which TagDataSource's
            // LoadParams<Integer> supplies.
            Strings.dispatchResult((Integer) params.key, nextPage, callback, listResult);

        }
    }

}
