/*
 * Holds eleven dependency providers, fixed at construction. On each get() it resolves them in
 * declared order and passes the results positionally to ItemRepository's constructor, keeping no
 * state between calls beyond the providers themselves.
 */
package app.mvvm;

import javax.inject.Provider;

import app.db.CacheDao;
import app.db.ItemDao;
import app.db.LiveStatusDao;
import app.db.RecordDao;
import app.db.StatusDao;
import app.db.TagDao;
import app.db.UserDao;
import app.network.ApiService;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

/**
 * Builds a new ItemRepository on each call, with every constructor argument taken from its
 * provider (the view-model factories take a Provider of ItemRepository).
 */
public final class ItemRepository_Factory implements Provider<ItemRepository> {

    public final Provider<ItemDao> itemDaoProvider;

    public final Provider<RecordDao> recordDaoProvider;

    public final Provider<ApiService> serviceApiProvider;

    /**
     * This has the same type as serviceApiProvider, so only argument position tells the two
     * ApiService providers apart; swapping them still compiles but swaps which service the
     * repository receives in each role.
     */
    public final Provider<ApiService> secondaryApiProvider;

    public final Provider<TagDao> tagDaoProvider;

    public final Provider<StatusDao> statusDaoProvider;

    public final Provider<LiveStatusDao> liveStatusDaoProvider;

    public final Provider<UserDao> userDaoProvider;

    public final Provider<CacheDao> cacheProvider;

    public final Provider<SettingsManager> configProvider;

    public final Provider<TokenManager> tokenStoreProvider;

    /**
     * The providers are stored without being called, so nothing is resolved until get(). The
     * parameter order here matches the argument order used in get().
     */
    public ItemRepository_Factory(Provider<ItemDao> itemDaoProvider, Provider<RecordDao> recordDaoProvider,
                                  Provider<ApiService> serviceApiProvider, Provider<ApiService> secondaryApiProvider,
                                  Provider<TagDao> tagDaoProvider, Provider<StatusDao> statusDaoProvider,
                                  Provider<LiveStatusDao> liveStatusDaoProvider, Provider<UserDao> userDaoProvider,
                                  Provider<CacheDao> cacheProvider, Provider<SettingsManager> configProvider,
                                  Provider<TokenManager> tokenStoreProvider) {
        this.itemDaoProvider = itemDaoProvider;
        this.recordDaoProvider = recordDaoProvider;
        this.serviceApiProvider = serviceApiProvider;
        this.secondaryApiProvider = secondaryApiProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.statusDaoProvider = statusDaoProvider;
        this.liveStatusDaoProvider = liveStatusDaoProvider;
        this.userDaoProvider = userDaoProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public ItemRepository get() {
        // Each provider's get() runs here, in field order. Whether two repositories share a DAO or
        // service depends on those providers, not on this factory.
        return new ItemRepository(itemDaoProvider.get(), recordDaoProvider.get(), serviceApiProvider.get(),
                secondaryApiProvider.get(), tagDaoProvider.get(), statusDaoProvider.get(), liveStatusDaoProvider.get(),
                userDaoProvider.get(), cacheProvider.get(), configProvider.get(), tokenStoreProvider.get());
    }
}
