package app.paging;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.episode.Episode;

public final class KeyedPageSourceFactory extends s1.d_2.b_2<Integer, Episode> {
    public final AppConfig sessionSource;
    public final String queryKey;
    public final AdConfig2 tokenProvider;

    public KeyedPageSourceFactory(String queryKey, AppConfig sessionSource, AdConfig2 tokenProvider) {
        this.sessionSource = sessionSource;
        this.queryKey = queryKey;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Each call returns a new source built from the same queryKey and collaborators. This factory
     * does not keep the created source.
     */
    public s1.d_2<Integer, Episode> a() {
        return new KeyedPageSource(this.queryKey, this.sessionSource, this.tokenProvider);
    }
}
