package app.paging;

import androidx.lifecycle.s_2;
import app.config.AdConfig2;
import app.config.AppConfig;
import app.model.MovieItem;
import app.network.ApiService;
import s1.y_2;

public final class PagedFeedSourceFactory extends s1.d_2.b_2 {
    public final ApiService api;
    public final AppConfig sessionSource;
    public final AdConfig2 tokenProvider;
    public final s_2<y_2<Integer, MovieItem>> sourceLiveData = new s_2<>();

    public PagedFeedSourceFactory(ApiService apiService, AppConfig sessionSource, AdConfig2 tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Each call builds a new source and hands it to sourceLiveData before returning it, so the
     * holder follows the newest source.
     */
    public s1.d_2 a() {
        PagedFeedSource source = new PagedFeedSource(this.api, this.sessionSource, this.tokenProvider);
        this.sourceLiveData.j(source);
        return source;
    }
}
