/*
 * Supplies the Paging library with Episode items for one queryKey, fetched page by page over
 * Retrofit. Every load builds its own service instance, reads the settings key from sessionSource
 * at call time and enqueues getEpisodes asynchronously. loadInitial starts at page 1, loadAfter
 * and loadBefore move one page from params.key, and the Paging callbacks get items only from
 * successful responses. KeyedPageSourceFactory creates a new instance whenever the list needs a
 * fresh source.
 */
package app.paging;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.episodes.Episode;
import app.network.ApiService;
import app.network.ServiceGenerator;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KeyedPageSource extends PageKeyedDataSource<Integer, Episode> {
    public final SettingsManager sessionSource;
    /**
     * Passed unchanged as the first argument of every getEpisodes call, so one instance only ever
     * pages a single query.
     */
    public final String queryKey;
    public final TokenManager tokenProvider;

    public KeyedPageSource(String queryKey, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.sessionSource = sessionSource;
        this.queryKey = queryKey;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Gets a service from ServiceGenerator for each request and passes it tokenProvider, so no
     * Bearer string is built here. The next key is params.key + 1.
     */
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, Episode> callback) {
        ((ApiService) ServiceGenerator.createService(this.tokenProvider)).getEpisodes(this.queryKey, this.sessionSource.getSettings().key, (Integer) params.key).enqueue(new Callback<Episode>() {
            public final void onResponse(Call<Episode> call, Response<Episode> response) {
                // Items from getData() go to callback only when response.isSuccessful() is true.
                if (response.isSuccessful()) {
                    // No null key is ever passed here, so after each successful page the list can
                    // still ask for the following one.
                    Strings.dispatchResult((Integer) params.key, 1, callback, response.body().getData());
                }
            }

            public void onFailure(Call<Episode> call, Throwable t) {
            }
        });
    }

    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, Episode> callback) {
        ((ApiService) ServiceGenerator.createService(this.tokenProvider)).getEpisodes(this.queryKey, this.sessionSource.getSettings().key, (Integer) params.key).enqueue(new Callback<Episode>() {
            public final void onResponse(Call<Episode> call, Response<Episode> response) {
                if (response.isSuccessful()) {
                    // Fetches page params.key itself and offers params.key - 1 as the key before
                    // it; at key 1 or lower the key is null, which tells Paging nothing lies
                    // before, so key 3 gives 2.
                    callback.onResult(response.body().getData(), ((Integer) params.key).intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.key, 1) : null);
                }
            }

            public void onFailure(Call<Episode> call, Throwable t) {
            }
        });
    }

    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, Episode> callback) {
        ((ApiService) ServiceGenerator.createService(this.tokenProvider)).getEpisodes(this.queryKey, this.sessionSource.getSettings().key, 1).enqueue(new Callback<Episode>() {
            public final void onResponse(Call<Episode> call, Response<Episode> response) {
                if (response.isSuccessful()) {
                    // Page 1 is the head of the list: null as the previous key stops backward
                    // loading, and 2 is the key the first loadAfter receives.
                    callback.onResult(response.body().getData(), null, 2);
                }
            }

            public void onFailure(Call<Episode> call, Throwable t) {
            }
        });
    }
}
