/*
 * Finishes a backward page load: on success the fetched items go to the paging callback with the
 * key of the page preceding the requested one.
 */
package app.feed.paging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dto.FeedResponse;
import androidx.paging.PageKeyedDataSource;
import app.paging.SharedHelpers;

public final class ItemSearchAdjacentPageCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ItemSearchAdjacentPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            // no page key before the first page
            Integer adjacentPage = null;
            // The cast is needed since LoadParams is raw. A key of 1 or below keeps adjacentPage
            // null, which the paging library reads as the start of the list; key 6 makes
            // subtractInt receive 6 and 1.
            if (((Integer) params.key) > 1) {
                adjacentPage = SharedHelpers.subtractInt((Integer) params.key, 1);
            }
            callback.onResult(response.body().getItems(), adjacentPage);
        }
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable throwable) {

    }
}
