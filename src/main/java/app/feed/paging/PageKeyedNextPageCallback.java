/*
 * Finishes a forward page load by handing the requested page key, the number 1, the paging
 * callback and the response items to Strings.dispatchResult when the call succeeds.
 */
package app.feed.paging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dto.FeedResponse;
import androidx.paging.PageKeyedDataSource;
import app.paging.Strings;

public final class PageKeyedNextPageCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public PageKeyedNextPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        super();
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            // The raw LoadParams key is cast to Integer; for the load after the first page, whose
            // next key was 2, dispatchResult receives 2 and 1.
            Strings.dispatchResult((Integer) params.key,
                    1,
                    callback,
                    response.body().getItems());
        }
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable throwable) {

    }
}
