package sources;

import androidx.paging.PageKeyedDataSource;

import app.media.MovieItem;
import app.network.ApiService;
import app.paging.SharedHelpers;
import app.paging.Strings;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All series (GET genres/series/all/{code}?page). Pages are numbered from 1 and the page number is the key. The settings key and
 * the token are read again for every request.
 */
public final class PagedSearchSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final ApiService apiService;
    public final SettingsManager appConfig;
    public final TokenManager adConfig;

    public PagedSearchSource(ApiService apiService, SettingsManager appConfig, TokenManager adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    private Call<FeedResponse> page(int page) {
        return apiService.getGenreSeriesAll(appConfig.getSettings().key, page, Strings.newBuilderWith("Bearer ").append(adConfig.getToken().getToken()).toString());
    }

    // Always page 1 first; 2 is the next key.
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, MovieItem> callback) {
        page(1).enqueue(new Callback<FeedResponse>() {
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
        page(params.key).enqueue(new Callback<FeedResponse>() {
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
        page(params.key).enqueue(new Callback<FeedResponse>() {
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
