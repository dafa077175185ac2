/*
 * Supplies the Paging library with MovieItem pages from the getAnimesByRating endpoint of an
 * injected ApiService. Each of the three load methods reads the settings key and builds a "Bearer
 * " token header afresh before enqueuing its call, so requests carry the values current at that
 * moment. The first load asks for page 1, later loads step by one from params.key, and the Paging
 * callbacks receive items only when the response is successful.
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

public final class PagedListingSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final ApiService api;
    public final SettingsManager sessionSource;
    public final TokenManager tokenProvider;

    public PagedListingSource(ApiService apiService, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Requests page params.key and gives params.key + 1 as the next key; page 5 yields 6.
     */
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        // params.key is unboxed with intValue(), so a null key would throw before any request is
        // made.
        this.api.getAnimesByRating(sessionSource.getSettings().key, params.key.intValue(), Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                // Items go to callback only when response.isSuccessful() is true.
                if (response.isSuccessful()) {
                    // Since a key is always passed on, each successful page leaves the following
                    // one loadable.
                    Strings.dispatchResult((Integer) params.key, 1, callback, response.body().getItems());
                }
            }

            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        this.api.getAnimesByRating(sessionSource.getSettings().key, params.key.intValue(), Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    // Fetches page params.key; the adjacent key is params.key - 1, and null from
                    // page 1 down, so page 5 gives 4.
                    callback.onResult(response.body().getItems(), ((Integer) params.key).intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.key, 1) : null);
                }
            }

            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, MovieItem> callback) {
        this.api.getAnimesByRating(sessionSource.getSettings().key, 1, Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    // A null previous key and next key 2 make page 1 the head of the list and page
                    // 2 the next to load.
                    callback.onResult(response.body().getItems(), null, 2);
                }
            }

            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }
}
