package app.paging5;

import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;

import androidx.paging.PageKeyedDataSource;
import retrofit2.Response;

public final class ItemInitialCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ItemInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        // Items reach the callback only when response.isSuccessful() is true; otherwise this load delivers
        // nothing.
        if (response.isSuccessful()) {
            // First page delivered; the next key is page 2.
            callback.onResult(response.body().getItems(), null, 2);
        }
    }
}
