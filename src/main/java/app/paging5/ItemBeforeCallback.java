package app.paging5;

import app.paging.SharedHelpers;
import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;

import androidx.paging.PageKeyedDataSource;
import retrofit2.Response;

public final class ItemBeforeCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ItemBeforeCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
        if (response.isSuccessful()) {
            // params.key must be a non-null Integer, because unboxing a null key throws. For
            // example, key 3 gives previous key 2 and key 1 gives null.
            Integer num = (Integer) params.key;
            // No previous key once the first page is reached.
            Integer previousKey = num.intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.key, 1) : null;
            callback.onResult(response.body().getItems(), previousKey);
        }
    }
}
