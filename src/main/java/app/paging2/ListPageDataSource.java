/*
 * Serves MovieItem lists page by page from getFilmographieDetail, with Integer page numbers as
 * keys. loadInitial fetches page 1 and names page 2 as the next key. loadBefore and loadAfter
 * fetch the page in their params and leave result handling to BeforeResponseCallback and
 * AfterResponseCallback. Each load builds its service from the TokenManager; the code field is
 * sent as the id path segment, while the settings key fills the code segment.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import app.network.ServiceGenerator;

import app.media.MovieItem;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dto.FeedResponse;

import timber.log.Timber;

import androidx.paging.PageKeyedDataSource;

public final class ListPageDataSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final String code;
    public final SettingsManager session;
    /**
     * Shared with whoever observes it; loadInitial posts the server's total page count here as a
     * string.
     */
    public final MutableLiveData<String> totalPages;
    public final TokenManager apiProvider;

    public ListPageDataSource(
            String code,
            SettingsManager session,
            MutableLiveData<String> totalPages,
            TokenManager apiProvider
    ) {
        this.code = code;
        this.session = session;
        this.totalPages = totalPages;
        this.apiProvider = apiProvider;
    }

    @Override
    public void loadInitial(
            LoadInitialParams<Integer> params,
            LoadInitialCallback<Integer, MovieItem> callback
    ) {
        ((ApiService) ServiceGenerator.createService(apiProvider))
                .getFilmographieDetail(code, session.getSettings().key, 1)
                .enqueue(new Callback<FeedResponse>() {
                    @Override
                    public void onFailure(Call<FeedResponse> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                        if (response.isSuccessful()) {
                            Timber.d("TOTAL PAGES IS = %s", response.body().getTotalPages());
                            // null means there is no page before the first, and 2 is the key
                            // loadAfter will receive first.
                            callback.onResult(response.body().getItems(), null, 2);
                            // postValue works from any thread, and the count is turned into a
                            // string to match the LiveData type.
                            totalPages.postValue(String.valueOf(response.body().getTotalPages()));
                        }
                    }
                });
    }

    @Override
    public void loadBefore(
            LoadParams<Integer> params,
            LoadCallback<Integer, MovieItem> callback
    ) {
        ((ApiService) ServiceGenerator.createService(apiProvider))
                .getFilmographieDetail(code, session.getSettings().key, params.key)
                .enqueue(new BeforeResponseCallback(params, callback));
    }

    @Override
    public void loadAfter(
            LoadParams<Integer> params,
            LoadCallback<Integer, MovieItem> callback
    ) {
        ((ApiService) ServiceGenerator.createService(apiProvider))
                .getFilmographieDetail(code, session.getSettings().key, params.key)
                .enqueue(new AfterResponseCallback(callback, params));
    }
}
