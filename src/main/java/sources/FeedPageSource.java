package sources;

import androidx.paging.PageKeyedDataSource;

import app.media.MovieItem;
import app.paging.SharedHelpers;
import app.paging.Strings;

import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A paged list of titles from one list endpoint (GET .../{code}?page). Pages are numbered from 1 and the page
 * number is the key; each request is built anew, so the settings key and the token are read for every page.
 */
public final class FeedPageSource extends PageKeyedDataSource<Integer, MovieItem> {

    /** The request for one page. */
    public interface Pages {
        Call<FeedResponse> page(int page);
    }

    private final Pages pages;

    public FeedPageSource(Pages pages) {
        this.pages = pages;
    }

    // Always page 1 first; 2 is the next key.
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, MovieItem> callback) {
        pages.page(1).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getItems(), null, 2);
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    // Loads page params.key; the next key is params.key + 1.
    @Override
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        pages.page(params.key).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    Strings.dispatchResult(params.key, 1, callback, response.body().getItems());
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    // Loads page params.key; the previous key is params.key - 1, or null at page 1.
    @Override
    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        pages.page(params.key).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getItems(), params.key > 1 ? SharedHelpers.subtractInt(params.key, 1) : null);
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }
}
