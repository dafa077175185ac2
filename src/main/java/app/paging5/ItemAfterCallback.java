/*
 * Handles the Retrofit reply to a load of the following page. On a successful response it passes
 * the request key, the step 1, the paging callback and the response items to
 * Strings.dispatchResult. onFailure does nothing and unsuccessful responses are skipped, so in
 * those cases the paging callback gets no result.
 */
package app.paging5;

import java.util.List;

import app.media.MovieItem;
import app.paging.Strings;
import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;

import androidx.paging.PageKeyedDataSource;
import retrofit2.Response;

public final class ItemAfterCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public ItemAfterCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            PageKeyedDataSource.LoadCallback loadCallback = callback;
            List<MovieItem> list = response.body().getItems();
            // The cast requires params.key to hold an Integer; the constructor stored params for
            // exactly this use.
            Strings.dispatchResult((Integer) params.key, 1, loadCallback, list);
        }
    }
}
