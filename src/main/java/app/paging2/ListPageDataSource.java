package app.paging2;

import androidx.lifecycle.s_2;

import app.network.ApiService;
import app.network.HeaderDefaults;

import j5.MovieItem;

import m7.AdConfig2;
import m7.AppConfig;

import nf.ApiCall;
import nf.ApiCallback;
import nf.ApiResponse;

import q5.FeedResponse;

import qf.AppLog;

import s1.KeyedPageSource;

public final class ListPageDataSource extends KeyedPageSource<Integer, MovieItem> {
    public final String code;
    public final AppConfig session;
    public final s_2<String> totalPages;
    public final AdConfig2 apiProvider;

    public ListPageDataSource(
            String code,
            AppConfig session,
            s_2<String> totalPages,
            AdConfig2 apiProvider
    ) {
        this.code = code;
        this.session = session;
        this.totalPages = totalPages;
        this.apiProvider = apiProvider;
    }

    @Override
    public void loadInitial(
            InitialParams<Integer> params,
            InitialCallback<Integer, MovieItem> callback
    ) {
        ((ApiService) HeaderDefaults.getApiService(apiProvider))
                .getFilmographieDetail(code, session.getSettings().code, 1)
                .enqueue(new ApiCallback<FeedResponse>() {
                    @Override
                    public void onFailure(ApiCall<FeedResponse> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(ApiCall<FeedResponse> call, ApiResponse<FeedResponse> response) {
                        // Only a successful response delivers data. Otherwise the callback is
                        // never called.
                        if (response.raw.successful) {
                            AppLog.INSTANCE.d("TOTAL PAGES IS = %s", response.body.getTotalPages());
                            // Page 2 is handed back as the key for the following load.
                            callback.onResult(response.body.getData(), 2);
                            // The total is published as a string, after the page has been
                            // delivered.
                            totalPages.j(String.valueOf(response.body.getTotalPages()));
                        }
                    }
                });
    }

    @Override
    public void loadBefore(
            LoadParams<Integer> params,
            LoadCallback<Integer, MovieItem> callback
    ) {
        ((ApiService) HeaderDefaults.getApiService(apiProvider))
                .getFilmographieDetail(code, session.getSettings().code, params.key)
                .enqueue(new BeforeResponseCallback(params, callback));
    }

    @Override
    public void loadAfter(
            LoadParams<Integer> params,
            LoadCallback<Integer, MovieItem> callback
    ) {
        ((ApiService) HeaderDefaults.getApiService(apiProvider))
                .getFilmographieDetail(code, session.getSettings().code, params.key)
                .enqueue(new AfterResponseCallback(callback, params));
    }
}
