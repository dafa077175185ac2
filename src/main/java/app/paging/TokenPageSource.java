/*
 * Feeds MovieItem pages from the getGenreAnimesAll endpoint of an injected ApiService to the
 * Paging library. Each load reads the settings key from sessionSource and builds a "Bearer "
 * header from tokenProvider at request time, then enqueues the call asynchronously; only
 * successful responses reach the callbacks. loadInitial fetches page 1 and sets the neighbouring
 * keys, while loadAfter and loadBefore move one page from params.key. TokenPageSourceFactory makes
 * a new instance for each create() call.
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

public final class TokenPageSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final ApiService api;
    /**
     * Only its key field is read, once per request, and passed as the endpoint's first argument.
     */
    public final SettingsManager sessionSource;
    /**
     * Read on every request, so a token replaced after construction is used from the next load on.
     */
    public final TokenManager tokenProvider;

    public TokenPageSource(ApiService apiService, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Requests page params.key and gives params.key + 1 as the next key; for example, page 3 yields
     * key 4.
     */
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        this.api.getGenreAnimesAll(sessionSource.getSettings().key, params.key, Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                // Items go to callback only when response.isSuccessful() is true. Otherwise callback is not
                // called for this load.
                if (response.isSuccessful()) {
                    Strings.dispatchResult((Integer) params.key, 1, callback, response.body().getItems());
                }
            }

            // Nothing is passed to callback when the call cannot complete, so that load delivers
            // no items.
            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Requests page params.key and gives the page below it as the previous key. Page 3 yields 2, and
     * page 1 yields null, so no page before the first is asked for.
     */
    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, MovieItem> callback) {
        this.api.getGenreAnimesAll(sessionSource.getSettings().key, params.key, Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    Integer intValue = ((Integer) params.key).intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.key, 1) : null;
                    callback.onResult(response.body().getItems(), intValue);
                }
            }

            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }

    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, MovieItem> callback) {
        this.api.getGenreAnimesAll(sessionSource.getSettings().key, 1, Strings.newBuilderWith("Bearer ").append(tokenProvider.getToken().getToken()).toString()).enqueue(new Callback<FeedResponse>() {
            public final void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if (response.isSuccessful()) {
                    // For page 1 the previous key is null and the next key 2, the value loadAfter
                    // receives first; page 2's load then gives 3.
                    callback.onResult(response.body().getItems(), null, 2);
                }
            }

            public void onFailure(Call<FeedResponse> call, Throwable t) {
            }
        });
    }
}
