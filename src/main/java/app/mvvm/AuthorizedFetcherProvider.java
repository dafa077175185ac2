package app.mvvm;

import app.db.CacheDao;
import app.db.ItemDao;
import app.network.ApiService;
import app.settings.AdConfig2;
import app.settings.AppConfig;

public final class AuthorizedFetcherProvider implements pc.a_2 {
    public final pc.a_2<ApiService> apiProvider;

    public final pc.a_2<ItemDao> daoProvider;

    public final pc.a_2<CacheDao> cacheProvider;

    public final pc.a_2<ApiService> secondaryApiProvider;

    public final pc.a_2<AppConfig> configProvider;

    public final pc.a_2<AdConfig2> tokenStoreProvider;

    public AuthorizedFetcherProvider(pc.a_2<ApiService> apiProvider, pc.a_2<ItemDao> daoProvider,
                                 pc.a_2<CacheDao> cacheProvider, pc.a_2<ApiService> secondaryApiProvider, pc.a_2<AppConfig> configProvider, pc.a_2<AdConfig2> tokenStoreProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.cacheProvider = cacheProvider;
        this.secondaryApiProvider = secondaryApiProvider;
        this.configProvider = configProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public final Object get() {
        AuthorizedFetcher instance = new AuthorizedFetcher(apiProvider.get(), daoProvider.get(), cacheProvider.get());
        instance.secondaryApi = secondaryApiProvider.get();
        instance.config = configProvider.get();
        instance.tokenStore = tokenStoreProvider.get();
        return instance;
    }
}
