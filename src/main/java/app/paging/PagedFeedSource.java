/*
 * Pages MovieItem lists from the getLatestAnimes endpoint of an injected ApiService for the Paging
 * library. Every request reads the settings key from sessionSource and builds a "Bearer " header
 * from the current token at call time, so a changed key or token is used by the next page.
 * loadInitial fetches page 1, loadAfter and loadBefore step one page from params.key, and items
 * are passed on only for successful responses. PagedFeedSourceFactory makes one instance per
 * create() call.
 */
package app.paging;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;
import dto.FeedResponse;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PagedFeedSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final ApiService api;
    public final SettingsManager sessionSource;
    public final TokenManager tokenProvider;

    public PagedFeedSource(ApiService apiService, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Requests page params.key and gives params.key + 1 as the next key; page 2 yields 3.
     */
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        // tokenProvider.getToken() returns an object whose own getToken() supplies the string
        // appended after "Bearer ", giving the header value sent with this call.
        this.api.getLatestAnimes(sessionSource.getSettings().key, params.key.intValue(), Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                // Items go to callback only when response.isSuccessful() is true.
                if (response.isSuccessful()) {
                    Strings.dispatchResult((Integer) params.key, 1, callback, response.body().getItems());
                }
            }

            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        this.api.getLatestAnimes(sessionSource.getSettings().key, params.key.intValue(), Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    // Fetches page params.key; the previous key is params.key - 1, or null once
                    // params.key is 1 or less, so page 2 gives 1 and page 1 ends backward loading.
                    callback.onResult(response.body().getItems(), ((Integer) params.key).intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.key, 1) : null);
                }
            }

            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, MovieItem> callback) {
        this.api.getLatestAnimes(sessionSource.getSettings().key, 1, Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    // A null key before page 1 means nothing loads backwards from the start, and 2
                    // becomes the key of the first loadAfter.
                    callback.onResult(response.body().getItems(), null, 2);
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {

            }
        });
    }
}
