package app.paging2;

import androidx.lifecycle.s_2;

import j5.MovieItem;

import m7.AdConfig2;
import m7.AppConfig;

import s1.PageSource;

public final class ListPageDataSourceFactory extends PageSource.Factory<Integer, MovieItem> {
    public final String code;
    public final AppConfig session;
    public final s_2<String> totalPages;
    public final AdConfig2 apiProvider;

    public ListPageDataSourceFactory(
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
    public PageSource<Integer, MovieItem> create() {
        return new ListPageDataSource(code, session, totalPages, apiProvider);
    }
}
