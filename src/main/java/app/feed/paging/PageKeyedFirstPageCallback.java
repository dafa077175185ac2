/*
 * Finishes the initial load: a successful response gives the paging callback its items, a null
 * previous key and 2 as the next key.
 */
package app.feed.paging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dto.FeedResponse;
import androidx.paging.PageKeyedDataSource;

public final class PageKeyedFirstPageCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public PageKeyedFirstPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        // The next key of 2 is right only because this callback's source always requests page 1 in
        // loadInitial.
        if (response.isSuccessful()) {
            // the first page is followed by page 2
            callback.onResult(response.body().getItems(), null, 2);
        }
    }

    @Override
    public void onFailure(Call<FeedResponse> call, Throwable throwable) {

    }
}
