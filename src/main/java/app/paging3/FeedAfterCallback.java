package app.paging3;

import java.util.List;

import dto.FeedResponse;
import app.media.MovieItem;
import app.paging.SharedHelpers;

import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedAfterCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public FeedAfterCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback){
        this.params = params;
        this.callback = callback;
    }
    @Override
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
        // failures are ignored
    }

    /**
     * Nothing is delivered unless response.isSuccessful() is true.
     */
    @Override
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {

        if (response.isSuccessful()) {
            FeedResponse responseItem = response.body();
            List<MovieItem> listResult = responseItem.getItems();
            // no key below the first page
            Integer key = (Integer) params.key > 1 ? SharedHelpers.subtractInt((Integer) params.key, 1) : null;
            // A params.key of 3 gives key 2, and a params.key of 1 or less gives null. The casts
            // require params.key to be an Integer.
            callback.onResult(listResult,key );

        }
    }
}
