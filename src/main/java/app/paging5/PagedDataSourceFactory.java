package app.paging5;

import androidx.lifecycle.s_2;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.model.MovieItem;
import app.network.ApiService;

import s1.y_2;

public final class PagedDataSourceFactory extends s1.d_2.b_2 {
    public final s_2<y_2<Integer, MovieItem>> sourceLiveData = new s_2<>();
    public final ApiService apiService;
    public final AppConfig appConfig;
    public final AdConfig2 adConfig;

    public PagedDataSourceFactory(ApiService apiService, AppConfig appConfig, AdConfig2 adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    @Override
    public final s1.d_2 a() {
        PagedDataSource source = new PagedDataSource(apiService, appConfig, adConfig);
        // A new source is built on every call and is never reused. Each one is passed to
        // sourceLiveData before it is returned.
        sourceLiveData.j(source);
        return source;
    }
}
