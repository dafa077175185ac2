package app.paging;

import androidx.lifecycle.s_2;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.media.MovieItem;
import app.network.ApiService;
import s1.y_2;

/**
 * Creates a fresh data source on every request and publishes it through sourceLiveData, so
 * observers always see the most recently created source.
 */
public final class SeriesPageDataSourceFactory extends s1.d_2.b_2 {

    public final ApiService api;
    public final AppConfig config;
    public final AdConfig2 session;
    public final s_2<y_2<Integer, MovieItem>> sourceLiveData = new s_2<>();

    public SeriesPageDataSourceFactory(ApiService api, AppConfig config, AdConfig2 session) {
        super();
        this.api = api;
        this.config = config;
        this.session = session;
    }

    @Override
    public s1.d_2 a() {
        SeriesPageDataSource source = new SeriesPageDataSource(api, config, session);
        sourceLiveData.j(source);
        return source;
    }

}
