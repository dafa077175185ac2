package app.streaming;

import androidx.paging.PageKeyedDataSource;

import app.media.MovieItem;
import app.network.ApiService;
import app.network.ServiceGenerator;
import app.paging.SharedHelpers;
import app.paging.Strings;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

import dto.FeedResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live streams of one category (GET categories/streaming/show/{id}/{code}?page). Pages are
 * numbered from 1 and the page number is the key; the settings key is read for every request and
 * the client adds the user's token.
 */
public final class StreamingGenreDataSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final String genre;
    public final SettingsManager settingsManager;
    public final TokenManager tokenManager;

    public StreamingGenreDataSource(String genre, SettingsManager settingsManager, TokenManager tokenManager) {
        this.genre = genre;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    private Call<FeedResponse> page(Integer page) {
        ApiService apiService = ServiceGenerator.createService(tokenManager);
        return apiService.getCategoryStreamingShow(genre, settingsManager.getSettings().key, page);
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
