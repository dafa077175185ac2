package app.paging3;

import java.util.List;

import dto.FeedResponse;
import app.media.MovieItem;

import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TagBeforeCallback implements Callback<FeedResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;
    public TagBeforeCallback(PageKeyedDataSource.LoadInitialCallback callback){
        this.callback = callback;
    }
    @Override
    public final void onFailure(Call<FeedResponse> call, Throwable t) {
        // failures are ignored
    }

    /**
     * Items are passed on only when response.isSuccessful() is true, and always with the value 2. When it is
     * false, nothing is delivered.
     */
    @Override
    public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {

        if (response.isSuccessful()) {
            FeedResponse responseItem = response.body();
            List<MovieItem> listResult = responseItem.getItems();
            callback.onResult(listResult, null, 2);

        }
    }
}
