/*
 * Builds the app's object graph once, in the constructor. The graph serves two roles: providers
 * that hand out shared or fresh objects, and a map from screen class to injector factory. The
 * constructor creates providers in dependency order, because later providers capture or receive
 * earlier fields. When a screen is injected, appRegistry() finds its class in the map and the
 * bound factory returns an injector. That injector calls the matching inject method here, which
 * reads each value from the providers at that moment. Values from unwrapped providers are computed
 * anew for each screen; DoubleCheck-wrapped ones are created on first use and then reused.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModelProvider;

import com.cydelin.EasyPlexApp;
import com.cydelin.data.local.EasyPlexDatabase;
import com.cydelin.di.ViewModelFactory;
import com.cydelin.di.ViewModelModule;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.login.LoginActivity;
import com.cydelin.ui.login.PasswordForget;
import com.cydelin.ui.profile.EditProfileActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.trailer.TrailerPreviewActivity;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.payment.Payment;
import com.cydelin.ui.payment.PaymentPaypal;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.cydelin.ui.register.RegistrationSucess;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.upcoming.UpcomingTitlesActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.ads.EpisodesFragment;
import app.ads.manager.AdManager;
import app.ads.view.AdContainer;
import app.db.CacheDao;
import app.db.ItemDao;
import app.db.LiveStatusDao;
import app.db.RecordDao;
import app.db.StatusDao;
import app.db.TagDao;
import app.favourites.FavouriteListFragment;
import app.favourites.FavouriteMoviesFragment;
import app.favourites.FavouriteMoviesFragment2;
import app.favourites.FavouriteSeriesFragment;
import app.module.NoOpAdListener;
import app.module.ApiProvider;
import app.module.ApiServiceProvider;
import app.module.ConfigValues;
import app.module.DatabaseProvider;
import app.module.LocalStoreProvider;
import app.module.NetworkAndRootCheck;
import app.module.PortugueseLocaleCheck;
import app.module.PreferencesEditorProvider;
import app.module.PreferencesProvider;
import app.module.SecurityProvider;
import app.mvvm.AuthorizedFetcher;
import app.mvvm.AuthorizedFetcherProvider;
import app.mvvm.ConfigHolder;
import app.mvvm.ConfigHolderProvider;
import app.mvvm.ItemRepository;
import app.mvvm.ItemRepository_Factory;
import app.network.ApiService;
import app.player.PlaybackEventHandler;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;
import app.search.SearchFragment;
import app.ui.fragments.HistoryFragment;
import app.streaming.StreamingFragment;

import browse.GenreFilterFragment;
import browse.GenresFragment;
import browse.GenresFragment2;
import browse.NetworksFragment;
import browse.NetworksListFragment;

import config.NetworkConfig;

import controller.AdDiagnostics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import manager.PlaybackManager;

import session.AdsController;
import session.PlaybackState;

import settings.PlaybackController;

import sources.StreamSourceFactory;
import sources.TrackingHelper;

import ui.upcoming.UpcomingFragment;

/**
 * The app's object graph, written by hand where Dagger would generate it: one provider per binding,
 * built around the app/module classes (ConfigValues is the module), one instance per process for
 * the preferences, managers, database, ApiService, repositories and the view-model factory, and a
 * new value per injection for the editor, the device checks and the player's helpers.
 * Screens are injected through dagger-android: appRegistry() dispatches each activity or fragment
 * to its InjectorFactoryN (built by app.di.InjectorFactoryNProvider), whose injector sets every
 * field the screen reads.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent {

    /** The component itself: the InjectorFactoryNProviders build their factories from it. */
    public final AppComponent context = this;

    // Handed to every provider class built from app/module, and again inside
    // injectEasyPlexMainPlayer, which builds one more SecurityProvider for each player.
    public final ConfigValues module;

    // Returns the same EasyPlexApp on every call; the lambda captures the constructor argument.
    public final Provider<Application> applicationProvider;

    /** The private "Preferences" file. */
    public final Provider<SharedPreferences> preferencesProvider;

    /** A new Editor on "Preferences" on every call. */
    public final Provider<SharedPreferences.Editor> preferencesEditorProvider;

    // Cached after its first get(). Every screen field filled from it (remoteConfig, adsConfig,
    // appSettings, configStore and the rest) therefore holds one shared instance.
    public final Provider<SettingsManager> settingsManagerProvider;

    // Created on its first get() from the single cached SharedPreferences, then reused.
    public final Provider<TokenManager> tokenManagerProvider;

    // PreferencesProvider with kind 1 yields the AuthManager, while the same class with kind 2
    // yields the SharedPreferences; the result is cached.
    public final Provider<AuthManager> authManagerProvider;

    /** What AppInjector stores in EasyPlexApp.sessionStore: the settings manager. */
    public final Provider<SettingsManager> sessionStoreProvider;

    // Cached, so every DAO lambda below calls its getter on the one database object.
    public final Provider<EasyPlexDatabase> databaseProvider;

    /** The API with the signed-in user's token (ServiceGenerator.createService). */
    public final Provider<ApiService> apiServiceProvider;

    // One cached ItemRepository serves all screens; its DAOs and APIs are fixed when it is first
    // built.
    public final Provider<ItemRepository> itemRepositoryProvider;

    // Cached like the repository, so every fragment that takes a fetcher shares one instance.
    public final Provider<AuthorizedFetcher> authorizedFetcherProvider;

    // One cached ConfigHolder, given to the detail and favourites screens under various field
    // names.
    public final Provider<ConfigHolder> configHolderProvider;

    // Cached, so every screen's viewModelFactory field holds the same factory, whose view-model
    // map is built once.
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /** Whether a VPN interface is up (tun/ppp/pptp), asked anew on each injection. */
    public final Provider<Boolean> vpnActiveProvider;

    /** An installed root or emulator app, or null. */
    public final Provider<ApplicationInfo> flaggedAppProvider;

    /** The key and the default value of the stored check that the player and the series screen read. */
    public final Provider<String> checkKeyProvider;

    // Like the key it is not cached, so NetworkAndRootCheck kind 1 produces the value again for
    // each screen that is injected.
    public final Provider<String> checkDefaultProvider;

    /** The player's mediaLoaded flag. */
    public final Provider<Boolean> localeCheckProvider;

    // Built by NetworkConfig's no-argument constructor on the first get() and kept;
    // injectSplashActivity is the only reader.
    public final Provider<NetworkConfig> networkConfigProvider;

    // Filled only by bind() during construction and read by each appRegistry() call; nothing
    // removes entries, and binding a class twice keeps the later factory.
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();

    // A field must be assigned before any later line captures it in a lambda or passes it to a
    // provider; otherwise the compiler rejects the read of a blank final field.
    public AppComponent(ConfigValues module, EasyPlexApp app) {
        this.module = module;
        applicationProvider = () -> app;
        // DoubleCheck makes the first get() build the SharedPreferences and every later call, from
        // any thread, return that same object.
        preferencesProvider = DoubleCheck.provider(new PreferencesProvider(module, applicationProvider, 2));
        // Left unwrapped, so each get() yields a new Editor. Two fields filled from it hold
        // separate editors whose pending edits are applied separately.
        preferencesEditorProvider = new PreferencesEditorProvider(module, applicationProvider);
        // ApiProvider kind 0, given the application, yields the SettingsManager. Kind 1, used for
        // apiServiceProvider below, is given the token manager and yields the ApiService.
        settingsManagerProvider = DoubleCheck.provider(new ApiProvider(module, applicationProvider, 0));
        // Reads preferencesProvider only when first asked, then keeps the TokenManager.
        tokenManagerProvider = DoubleCheck.provider(() -> new TokenManager(preferencesProvider.get()));
        authManagerProvider = DoubleCheck.provider(new PreferencesProvider(module, applicationProvider, 1));
        // An alias, not a second provider: both fields return the one cached SettingsManager.
        sessionStoreProvider = settingsManagerProvider;
        // DatabaseProvider kind 2 with the application yields the database. The same class with
        // kind 0 and the database provider yields the StatusDao below.
        databaseProvider = DoubleCheck.provider(new DatabaseProvider(module, applicationProvider, 2));
        // Cached, so one ApiService built from the cached TokenManager is given to every screen
        // that asks for it.
        apiServiceProvider = DoubleCheck.provider(new ApiProvider(module, tokenManagerProvider, 1));

        // The DAO providers are plain lambdas without DoubleCheck, so each get() asks the cached
        // database for its DAO. The Provider's type argument decides the pairing, not the getter's
        // name: getFavoriteDao supplies ItemDao, getGenreDao RecordDao, getPageDao LiveStatusDao,
        // getCastDao UserDao and getEpisodeDao CacheDao.
        Provider<ItemDao> itemDaoProvider = () -> databaseProvider.get().getFavoriteDao();
        Provider<RecordDao> recordDaoProvider = () -> databaseProvider.get().getGenreDao();
        // TagDao and StatusDao come from module classes with kind 0; these are given the database
        // provider rather than the application.
        Provider<TagDao> tagDaoProvider = new LocalStoreProvider(module, databaseProvider, 0);
        Provider<StatusDao> statusDaoProvider = new DatabaseProvider(module, databaseProvider, 0);
        Provider<LiveStatusDao> liveStatusDaoProvider = () -> databaseProvider.get().getPageDao();
        Provider<app.db.UserDao> userDaoProvider = () -> databaseProvider.get().getCastDao();
        Provider<CacheDao> cacheDaoProvider = () -> databaseProvider.get().getEpisodeDao();
        // The repositories' two API slots (content calls, and the second API's): ApiServiceProvider's two kinds.
        Provider<ApiService> mainApiProvider = DoubleCheck.provider(new ApiServiceProvider(module, 0));
        // Kind 1 is wrapped separately from kind 0, so each API slot has its own cached value.
        Provider<ApiService> secondApiProvider = DoubleCheck.provider(new ApiServiceProvider(module, 1));
        // ItemRepository_Factory takes eleven providers by position, and the order must match its
        // constructor. The two ApiService slots share a type, so swapping them would still
        // compile.
        itemRepositoryProvider = DoubleCheck.provider(new ItemRepository_Factory(itemDaoProvider, recordDaoProvider,
                mainApiProvider, secondApiProvider, tagDaoProvider, statusDaoProvider, liveStatusDaoProvider,
                userDaoProvider, cacheDaoProvider, settingsManagerProvider, tokenManagerProvider));
        // Receives the main API, ItemDao, CacheDao, the second API and both managers; it is cached
        // like the repository.
        authorizedFetcherProvider = DoubleCheck.provider(new AuthorizedFetcherProvider(mainApiProvider,
                itemDaoProvider, cacheDaoProvider, secondApiProvider, settingsManagerProvider, tokenManagerProvider));
        // The account and favourite calls (ConfigHolder.primary) carry the signed-in user's token.
        configHolderProvider = DoubleCheck.provider(new ConfigHolderProvider(mainApiProvider, tokenManagerProvider,
                secondApiProvider, apiServiceProvider, tokenManagerProvider));
        // DoubleCheck makes this lambda run once. The seven providers themselves, not their
        // values, go into ViewModelModule.viewModels.
        viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(ViewModelModule.viewModels(
                itemRepositoryProvider, authorizedFetcherProvider, configHolderProvider, apiServiceProvider,
                settingsManagerProvider, tokenManagerProvider, authManagerProvider)));

        // NetworkAndRootCheck serves three values by kind: 0 is this Boolean, 3 the check key and
        // 1 its default. None of the three is cached.
        vpnActiveProvider = new NetworkAndRootCheck(module, 0);
        // SecurityProvider kind 3 with the application yields the flagged app. The player builds
        // another SecurityProvider with kind 0 for its ad source.
        flaggedAppProvider = new SecurityProvider(module, applicationProvider, 3);
        checkKeyProvider = new NetworkAndRootCheck(module, 3);
        checkDefaultProvider = new NetworkAndRootCheck(module, 1);
        // Not wrapped in DoubleCheck; the holder's single INSTANCE serves every get().
        localeCheckProvider = PortugueseLocaleCheck.PortugueseLocaleCheckHolder.INSTANCE;
        // The constructor reference is wrapped, so one NetworkConfig is made per component.
        networkConfigProvider = DoubleCheck.provider(NetworkConfig::new);

        // Each screen class maps to the provider of its InjectorFactoryN. Calling inject on a
        // class not bound here makes DispatchingAndroidInjector throw IllegalArgumentException.
        bind(BaseActivity.class, new InjectorFactory1Provider(this));
        bind(SplashActivity.class, new InjectorFactory2Provider(this));
        bind(MovieDetailsActivity.class, new InjectorFactory3Provider(this));
        bind(AnimeDetailsActivity.class, new InjectorFactory4Provider(this));
        bind(MovieNotificationLaunchActivity.class, new InjectorFactory5Provider(this));
        bind(SettingsActivity.class, new InjectorFactory6Provider(this));
        bind(ValleVoActivity.class, new InjectorFactory7Provider(this));
        bind(EpisodeDetailsActivity.class, new InjectorFactory8Provider(this));
        bind(UpcomingTitlesActivity.class, new InjectorFactory9Provider(this));
        bind(Payment.class, new InjectorFactory10Provider(this));
        bind(PaymentPaypal.class, new InjectorFactory11Provider(this));
        bind(EmbedActivity.class, new InjectorFactory12Provider(this));
        bind(RegistrationSucess.class, new InjectorFactory13Provider(this));
        bind(EasyPlexMainPlayer.class, new InjectorFactory14Provider(this));
        bind(EpisodesFragment.class, new InjectorFactory15Provider(this));
        // app.favourites.BrowseFragment and browse.BrowseFragment share a simple name, so both are
        // written fully qualified, and each gets its own factory.
        bind(app.favourites.BrowseFragment.class, new InjectorFactory16Provider(this));
        bind(FavouriteListFragment.class, new InjectorFactory17Provider(this));
        bind(FavouriteMoviesFragment.class, new InjectorFactory18Provider(this));
        bind(FavouriteMoviesFragment2.class, new InjectorFactory19Provider(this));
        bind(FavouriteSeriesFragment.class, new InjectorFactory20Provider(this));
        bind(SearchFragment.class, new InjectorFactory21Provider(this));
        bind(StreamingFragment.class, new InjectorFactory22Provider(this));
        bind(browse.BrowseFragment.class, new InjectorFactory23Provider(this));
        bind(GenreFilterFragment.class, new InjectorFactory24Provider(this));
        bind(GenresFragment.class, new InjectorFactory25Provider(this));
        bind(GenresFragment2.class, new InjectorFactory26Provider(this));
        bind(NetworksFragment.class, new InjectorFactory27Provider(this));
        bind(NetworksListFragment.class, new InjectorFactory28Provider(this));
        bind(UpcomingFragment.class, new InjectorFactory29Provider(this));
        bind(LoginActivity.class, new InjectorFactory30Provider(this));
        bind(PasswordForget.class, new InjectorFactory31Provider(this));
        bind(EditProfileActivity.class, new InjectorFactory32Provider(this));
        bind(CastDetailsActivity.class, new InjectorFactory33Provider(this));
        bind(HistoryFragment.class, new InjectorFactory34Provider(this));
        bind(StreamingetailsActivity.class, new InjectorFactory35Provider(this));
        bind(TrailerPreviewActivity.class, new InjectorFactory36Provider(this));
        // InjectorFactory37-44 are free: no screen is bound to them.
    }

    // Keyed by the exact class; put replaces any earlier factory for the same class.
    private void bind(Class<?> screen, Provider<Object> factoryProvider) {
        injectorFactories.put(screen, (Provider) factoryProvider);
    }

    /** The injector of the application: dispatches each screen to the factory bound to its class. */
    public DispatchingAndroidInjector<Object> appRegistry() {
        // Each call builds a new dispatcher over the shared injectorFactories map, with an empty
        // map for string keys. The lookup uses the object's own class, so a subclass of a bound
        // screen finds no factory unless it is bound itself.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    // The screens' injections, one per bound class.

    void injectBaseActivity(BaseActivity instance) {
        // prefs is the cached SharedPreferences, and prefsEditor is a new Editor made for this
        // activity alone.
        instance.prefs = preferencesProvider.get();
        instance.prefsEditor = preferencesEditorProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // networkState receives the cached AuthManager.
        instance.networkState = authManagerProvider.get();
        // remoteConfig and adsConfig get the same SettingsManager object.
        instance.remoteConfig = settingsManagerProvider.get();
        instance.adsConfig = settingsManagerProvider.get();
        // snifferAppInfo and rootedAppInfo come from two separate get() calls on the same uncached
        // check, so each holds that moment's result, which may be null.
        instance.snifferAppInfo = flaggedAppProvider.get();
        instance.rootedAppInfo = flaggedAppProvider.get();
        instance.vpnDetected = vpnActiveProvider.get();
    }

    void injectSplashActivity(SplashActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        // sessionManager is the TokenManager.
        instance.sessionManager = tokenManagerProvider.get();
        // The splash screen is the only one that receives the NetworkConfig.
        instance.networkConfig = networkConfigProvider.get();
        instance.appInfo = flaggedAppProvider.get();
        instance.vpnRequired = vpnActiveProvider.get();
    }

    void injectMovieDetailsActivity(MovieDetailsActivity instance) {
        // streamState here and playerState below both receive the one cached AuthManager.
        instance.streamState = authManagerProvider.get();
        instance.movieRepository = itemRepositoryProvider.get();
        instance.playerState = authManagerProvider.get();
        instance.sessionHolder = configHolderProvider.get();
        instance.appSettings = settingsManagerProvider.get();
        instance.isVpnBlocked = vpnActiveProvider.get();
        instance.snifferApp = flaggedAppProvider.get();
        instance.rootApp = flaggedAppProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectAnimeDetailsActivity(AnimeDetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.adConfig = authManagerProvider.get();
        instance.appSettings = settingsManagerProvider.get();
        instance.snifferInfo = flaggedAppProvider.get();
        instance.rootInfo = flaggedAppProvider.get();
        // controller, helper and adapter hold the repository, the TokenManager and the
        // ConfigHolder, as their providers show.
        instance.controller = itemRepositoryProvider.get();
        instance.helper = tokenManagerProvider.get();
        instance.adapter = configHolderProvider.get();
        instance.vpnDetected = vpnActiveProvider.get();
    }

    void injectMovieNotificationLaunchActivity(MovieNotificationLaunchActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.configManager = settingsManagerProvider.get();
        // detailsLoader is the ItemRepository, and dataSource below is the TokenManager.
        instance.detailsLoader = itemRepositoryProvider.get();
        instance.networkState = authManagerProvider.get();
        instance.dataSource = tokenManagerProvider.get();
    }

    void injectSettingsActivity(SettingsActivity instance) {
        instance.prefs = preferencesProvider.get();
        // editor here and switchEditor below come from two get() calls, so they are two different
        // Editor objects; edits staged on one are not staged on the other.
        instance.editor = preferencesEditorProvider.get();
        instance.trackingManager = authManagerProvider.get();
        instance.storageHelper = tokenManagerProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        instance.factory = viewModelFactoryProvider.get();
        instance.switchEditor = preferencesEditorProvider.get();
    }

    void injectValleVoActivity(ValleVoActivity instance) {
        instance.repository = itemRepositoryProvider.get();
        instance.sharedPrefs = preferencesProvider.get();
        instance.storageHelper = tokenManagerProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        instance.trackingManager = authManagerProvider.get();
        instance.config = configHolderProvider.get();
        instance.factory = viewModelFactoryProvider.get();
        instance.snifferAppInfo = flaggedAppProvider.get();
        instance.rootAppInfo = flaggedAppProvider.get();
        instance.vpnDetected = vpnActiveProvider.get();
        // sharedPrefKey takes the check key (kind 3) and sharedPrefName takes its default value
        // (kind 1), in that order.
        instance.sharedPrefKey = checkKeyProvider.get();
        instance.sharedPrefName = checkDefaultProvider.get();
    }

    void injectEpisodeDetailsActivity(EpisodeDetailsActivity instance) {
        // preferenceManager and settingsStore are the same SettingsManager.
        instance.preferenceManager = settingsManagerProvider.get();
        instance.apiRepository = itemRepositoryProvider.get();
        // dataSource here is the AuthManager, while the field of that name in
        // MovieNotificationLaunchActivity gets the TokenManager.
        instance.dataSource = authManagerProvider.get();
        instance.settingsStore = settingsManagerProvider.get();
        instance.vpnDetected = vpnActiveProvider.get();
        instance.snifferAppInfo = flaggedAppProvider.get();
        instance.rootAppInfo = flaggedAppProvider.get();
    }

    void injectUpcomingTitlesActivity(UpcomingTitlesActivity instance) {
        // The activity gets its own dispatcher over the same screen map, so whatever is dispatched
        // through its androidInjector finds the component's bindings.
        instance.androidInjector = appRegistry();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.sessionStore = settingsManagerProvider.get();
    }

    // Payment and PaymentPaypal receive the same two values: the shared factory and the shared
    // SettingsManager.
    void injectPayment(Payment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.manager = settingsManagerProvider.get();
    }

    void injectPaymentPaypal(PaymentPaypal instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.manager = settingsManagerProvider.get();
    }

    // The embed screen receives only the settings manager, with no view-model factory.
    void injectEmbedActivity(EmbedActivity instance) {
        instance.manager = settingsManagerProvider.get();
    }

    void injectRegistrationSucess(RegistrationSucess instance) {
        instance.preferenceManager = settingsManagerProvider.get();
    }

    /** The player and its base PlayerActivity; the player's helpers are new for each player. */
    void injectEasyPlexMainPlayer(EasyPlexMainPlayer instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.preferences = preferencesProvider.get();
        // wifiCheckKey and defaultValue take the check key and its default, each produced anew by
        // NetworkAndRootCheck.
        instance.wifiCheckKey = checkKeyProvider.get();
        instance.defaultValue = checkDefaultProvider.get();
        instance.adSettings = settingsManagerProvider.get();
        instance.configStore = settingsManagerProvider.get();
        instance.sessionHolder = authManagerProvider.get();
        instance.mediaLoaded = localeCheckProvider.get();
        // The overlay's switch (getOverlayView shows the controls on it): the check's default.
        instance.mediaId = checkDefaultProvider.get();
        // settingsManager, adSettings and configStore all hold the one SettingsManager;
        // sessionHolder and playbackType both hold the AuthManager.
        instance.settingsManager = settingsManagerProvider.get();
        instance.playbackType = authManagerProvider.get();
        // These are created with new, outside any provider, so each player owns its own
        // PlaybackManager, PlaybackState and AdsController. Injecting the same player twice
        // replaces them.
        instance.playbackController = new PlaybackManager();
        instance.playbackState = new PlaybackState();
        instance.adsController = new AdsController();
        // The player's ad flow: the stall nudge / end notice and the cue tracker share one host.
        AdManager adManager = new AdManager();
        // The container is attached to the player before the ad source and the event handler
        // receive adManager, so both see it already set.
        adManager.container = new AdContainer(instance);
        // SecurityProvider kind 0 gets a supplier that returns this player's adManager, and the
        // cast requires its result to be a PlaybackEventHandler.
        instance.adSource = (PlaybackEventHandler) new SecurityProvider(module, () -> adManager, 0).get();
        // eventListener is built on the same adManager object that the ad source was given.
        instance.eventListener = new app.module.AdEventHandler(adManager);
        // The web-ad bridge: none is served (AdMediaProvider's kind 1).
        instance.adDiagnostics = new NoOpAdListener();
        // The speed, tracking and source helpers are also new for each player.
        instance.speedSettings = new PlaybackController();
        instance.trackingHelper = new TrackingHelper();
        instance.mediaSourceFactory2 = new StreamSourceFactory();
        // selectionHelper is the TokenManager, and episodeDao is the ItemRepository.
        instance.selectionHelper = tokenManagerProvider.get();
        instance.episodeDao = itemRepositoryProvider.get();
        // A new Editor for this player, separate from the editors of other screens.
        instance.prefsEditor = preferencesEditorProvider.get();
    }

    void injectEpisodesFragment(EpisodesFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.episodeRepository = itemRepositoryProvider.get();
        instance.preferences = preferencesProvider.get();
        // settings receives the AuthManager, and userSession receives the SettingsManager.
        instance.settings = authManagerProvider.get();
        instance.sessionManager = tokenManagerProvider.get();
        instance.userSession = settingsManagerProvider.get();
    }

    void injectFavouriteListFragment(FavouriteListFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // This fragment takes both the ConfigHolder and the ItemRepository, while
        // FavouriteMoviesFragment takes the AuthorizedFetcher in place of the repository.
        instance.configHolder = configHolderProvider.get();
        instance.itemRepository = itemRepositoryProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        instance.adConfig = authManagerProvider.get();
    }

    void injectFavouriteMoviesFragment(FavouriteMoviesFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // favouriteRepository is the AuthorizedFetcher, not the ItemRepository.
        instance.favouriteRepository = authorizedFetcherProvider.get();
        instance.configHolder = configHolderProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        instance.adConfig = authManagerProvider.get();
    }

    void injectFavouriteMoviesFragment2(FavouriteMoviesFragment2 instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.movieRepository = itemRepositoryProvider.get();
        // seriesRepository holds the ConfigHolder.
        instance.seriesRepository = configHolderProvider.get();
        instance.userPreferences = settingsManagerProvider.get();
        instance.sessionManager = tokenManagerProvider.get();
    }

    void injectFavouriteSeriesFragment(FavouriteSeriesFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.configHolder = configHolderProvider.get();
        instance.itemRepository = itemRepositoryProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        // preferences is the AuthManager, not the SharedPreferences.
        instance.preferences = authManagerProvider.get();
    }

    void injectSearchFragment(SearchFragment instance) {
        // adConfig is the TokenManager, and adsConfig is the AuthManager.
        instance.adConfig = tokenManagerProvider.get();
        instance.adsConfig = authManagerProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        instance.itemRepository = itemRepositoryProvider.get();
        // Search receives both the repository and the fetcher, so it reaches both API slots
        // through them.
        instance.authorizedFetcher = authorizedFetcherProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectStreamingFragment(StreamingFragment instance) {
        // This fragment, and the genre and networks-list fragments below, receive only the
        // view-model factory.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectGenreFilterFragment(GenreFilterFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectGenresFragment(GenresFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectGenresFragment2(GenresFragment2 instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectNetworksFragment(NetworksFragment instance) {
        // networkLoader is the ItemRepository, which this fragment receives along with the
        // factory.
        instance.networkLoader = itemRepositoryProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectNetworksListFragment(NetworksListFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectTrailerPreviewActivity(TrailerPreviewActivity instance) {
        instance.settingsManager = settingsManagerProvider.get();
    }

    void injectUpcomingFragment(UpcomingFragment instance) {
        // The upcoming fragment receives the shared settings manager and the factory.
        instance.appConfig = settingsManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectLoginActivity(LoginActivity instance) {
        // LoginActivity reads the cached preferences and both managers.
        instance.preferences = preferencesProvider.get();
        instance.authManager = authManagerProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectPasswordForget(PasswordForget instance) {
        instance.settingsManager = settingsManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectEditProfileActivity(EditProfileActivity instance) {
        instance.authManager = authManagerProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    void injectCastDetailsActivity(CastDetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    /** The home tab; its onCreate copies appConfig, adsConfig and prefsEditor to the observers' names. */
    void injectHistoryFragment(HistoryFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.repository = itemRepositoryProvider.get();
        instance.fetcher = authorizedFetcherProvider.get();
        instance.adsConfig = authManagerProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        // adConfig2 holds the TokenManager.
        instance.adConfig2 = tokenManagerProvider.get();
        // prefsEditor is a fresh Editor for this fragment.
        instance.prefsEditor = preferencesEditorProvider.get();
    }

    void injectStreamingetailsActivity(StreamingetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // Four fields are filled here, and all four hold the one SettingsManager object.
        instance.settingsManager = settingsManagerProvider.get();
        instance.appSettingsManager = settingsManagerProvider.get();
        instance.appSettings = settingsManagerProvider.get();
        instance.adSettingsHolder = settingsManagerProvider.get();
        instance.authManager = authManagerProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.mediaRepository = configHolderProvider.get();
        // Bypasses the providers: the DAO comes straight from the cached database through
        // getSourceDao at injection time.
        instance.watchlistStore = databaseProvider.get().getSourceDao();
        instance.vpnDetected = vpnActiveProvider.get();
        instance.snifferApp = flaggedAppProvider.get();
        instance.rootApp = flaggedAppProvider.get();
    }

    // The factories. Each returns the injector of one screen class; the two BrowseFragments read no
    // injected field but are Injectable, so they are bound too.

    public static final class InjectorFactory1 implements AndroidInjector.Factory<BaseActivity> {
        /**
         * Keeps the component so that the injector it returns can call the component's inject
         * method.
         */
        private final AppComponent component;
        public InjectorFactory1(AppComponent component) { this.component = component; }
        /**
         * The method reference ignores the instance given to create; the injector fills whichever
         * object is later passed to its inject call.
         */
        @Override public AndroidInjector<BaseActivity> create(BaseActivity instance) { return component::injectBaseActivity; }
    }

    public static final class InjectorFactory2 implements AndroidInjector.Factory<SplashActivity> {
        private final AppComponent component;
        public InjectorFactory2(AppComponent component) { this.component = component; }
        /**
         * Same pattern as InjectorFactory1; every factory holds nothing but the component, so
         * create can be called for each new screen instance.
         */
        @Override public AndroidInjector<SplashActivity> create(SplashActivity instance) { return component::injectSplashActivity; }
    }

    public static final class InjectorFactory3 implements AndroidInjector.Factory<MovieDetailsActivity> {
        private final AppComponent component;
        public InjectorFactory3(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<MovieDetailsActivity> create(MovieDetailsActivity instance) { return component::injectMovieDetailsActivity; }
    }

    public static final class InjectorFactory4 implements AndroidInjector.Factory<AnimeDetailsActivity> {
        private final AppComponent component;
        public InjectorFactory4(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<AnimeDetailsActivity> create(AnimeDetailsActivity instance) { return component::injectAnimeDetailsActivity; }
    }

    public static final class InjectorFactory5 implements AndroidInjector.Factory<MovieNotificationLaunchActivity> {
        private final AppComponent component;
        public InjectorFactory5(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<MovieNotificationLaunchActivity> create(MovieNotificationLaunchActivity instance) { return component::injectMovieNotificationLaunchActivity; }
    }

    public static final class InjectorFactory6 implements AndroidInjector.Factory<SettingsActivity> {
        private final AppComponent component;
        public InjectorFactory6(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<SettingsActivity> create(SettingsActivity instance) { return component::injectSettingsActivity; }
    }

    public static final class InjectorFactory7 implements AndroidInjector.Factory<ValleVoActivity> {
        private final AppComponent component;
        public InjectorFactory7(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<ValleVoActivity> create(ValleVoActivity instance) { return component::injectValleVoActivity; }
    }

    public static final class InjectorFactory8 implements AndroidInjector.Factory<EpisodeDetailsActivity> {
        private final AppComponent component;
        public InjectorFactory8(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<EpisodeDetailsActivity> create(EpisodeDetailsActivity instance) { return component::injectEpisodeDetailsActivity; }
    }

    public static final class InjectorFactory9 implements AndroidInjector.Factory<UpcomingTitlesActivity> {
        private final AppComponent component;
        public InjectorFactory9(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<UpcomingTitlesActivity> create(UpcomingTitlesActivity instance) { return component::injectUpcomingTitlesActivity; }
    }

    public static final class InjectorFactory10 implements AndroidInjector.Factory<Payment> {
        private final AppComponent component;
        public InjectorFactory10(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<Payment> create(Payment instance) { return component::injectPayment; }
    }

    public static final class InjectorFactory11 implements AndroidInjector.Factory<PaymentPaypal> {
        private final AppComponent component;
        public InjectorFactory11(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<PaymentPaypal> create(PaymentPaypal instance) { return component::injectPaymentPaypal; }
    }

    public static final class InjectorFactory12 implements AndroidInjector.Factory<EmbedActivity> {
        private final AppComponent component;
        public InjectorFactory12(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<EmbedActivity> create(EmbedActivity instance) { return component::injectEmbedActivity; }
    }

    public static final class InjectorFactory13 implements AndroidInjector.Factory<RegistrationSucess> {
        private final AppComponent component;
        public InjectorFactory13(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<RegistrationSucess> create(RegistrationSucess instance) { return component::injectRegistrationSucess; }
    }

    public static final class InjectorFactory14 implements AndroidInjector.Factory<EasyPlexMainPlayer> {
        private final AppComponent component;
        public InjectorFactory14(AppComponent component) { this.component = component; }
        /**
         * The injector runs injectEasyPlexMainPlayer, which makes a new AdManager and new helpers
         * on each call.
         */
        @Override public AndroidInjector<EasyPlexMainPlayer> create(EasyPlexMainPlayer instance) { return component::injectEasyPlexMainPlayer; }
    }

    public static final class InjectorFactory15 implements AndroidInjector.Factory<EpisodesFragment> {
        private final AppComponent component;
        public InjectorFactory15(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<EpisodesFragment> create(EpisodesFragment instance) { return component::injectEpisodesFragment; }
    }

    public static final class InjectorFactory16 implements AndroidInjector.Factory<app.favourites.BrowseFragment> {
        /**
         * Keeps no component; its injector is an empty lambda, so injection succeeds and sets
         * nothing.
         */
        public InjectorFactory16(AppComponent component) { }
        @Override public AndroidInjector<app.favourites.BrowseFragment> create(app.favourites.BrowseFragment instance) { return fragment -> { }; }
    }

    public static final class InjectorFactory17 implements AndroidInjector.Factory<FavouriteListFragment> {
        private final AppComponent component;
        public InjectorFactory17(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<FavouriteListFragment> create(FavouriteListFragment instance) { return component::injectFavouriteListFragment; }
    }

    public static final class InjectorFactory18 implements AndroidInjector.Factory<FavouriteMoviesFragment> {
        private final AppComponent component;
        public InjectorFactory18(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<FavouriteMoviesFragment> create(FavouriteMoviesFragment instance) { return component::injectFavouriteMoviesFragment; }
    }

    public static final class InjectorFactory19 implements AndroidInjector.Factory<FavouriteMoviesFragment2> {
        private final AppComponent component;
        public InjectorFactory19(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<FavouriteMoviesFragment2> create(FavouriteMoviesFragment2 instance) { return component::injectFavouriteMoviesFragment2; }
    }

    public static final class InjectorFactory20 implements AndroidInjector.Factory<FavouriteSeriesFragment> {
        private final AppComponent component;
        public InjectorFactory20(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<FavouriteSeriesFragment> create(FavouriteSeriesFragment instance) { return component::injectFavouriteSeriesFragment; }
    }

    public static final class InjectorFactory21 implements AndroidInjector.Factory<SearchFragment> {
        private final AppComponent component;
        public InjectorFactory21(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<SearchFragment> create(SearchFragment instance) { return component::injectSearchFragment; }
    }

    public static final class InjectorFactory22 implements AndroidInjector.Factory<StreamingFragment> {
        private final AppComponent component;
        public InjectorFactory22(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<StreamingFragment> create(StreamingFragment instance) { return component::injectStreamingFragment; }
    }

    public static final class InjectorFactory23 implements AndroidInjector.Factory<browse.BrowseFragment> {
        public InjectorFactory23(AppComponent component) { }
        /**
         * Same as InjectorFactory16, for browse.BrowseFragment.
         */
        @Override public AndroidInjector<browse.BrowseFragment> create(browse.BrowseFragment instance) { return fragment -> { }; }
    }

    public static final class InjectorFactory24 implements AndroidInjector.Factory<GenreFilterFragment> {
        private final AppComponent component;
        public InjectorFactory24(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<GenreFilterFragment> create(GenreFilterFragment instance) { return component::injectGenreFilterFragment; }
    }

    public static final class InjectorFactory25 implements AndroidInjector.Factory<GenresFragment> {
        private final AppComponent component;
        public InjectorFactory25(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<GenresFragment> create(GenresFragment instance) { return component::injectGenresFragment; }
    }

    public static final class InjectorFactory26 implements AndroidInjector.Factory<GenresFragment2> {
        private final AppComponent component;
        public InjectorFactory26(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<GenresFragment2> create(GenresFragment2 instance) { return component::injectGenresFragment2; }
    }

    public static final class InjectorFactory27 implements AndroidInjector.Factory<NetworksFragment> {
        private final AppComponent component;
        public InjectorFactory27(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<NetworksFragment> create(NetworksFragment instance) { return component::injectNetworksFragment; }
    }

    public static final class InjectorFactory28 implements AndroidInjector.Factory<NetworksListFragment> {
        private final AppComponent component;
        public InjectorFactory28(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<NetworksListFragment> create(NetworksListFragment instance) { return component::injectNetworksListFragment; }
    }

    public static final class InjectorFactory29 implements AndroidInjector.Factory<UpcomingFragment> {
        private final AppComponent component;
        public InjectorFactory29(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<UpcomingFragment> create(UpcomingFragment instance) { return component::injectUpcomingFragment; }
    }

    public static final class InjectorFactory30 implements AndroidInjector.Factory<LoginActivity> {
        private final AppComponent component;
        public InjectorFactory30(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<LoginActivity> create(LoginActivity instance) { return component::injectLoginActivity; }
    }

    public static final class InjectorFactory31 implements AndroidInjector.Factory<PasswordForget> {
        private final AppComponent component;
        public InjectorFactory31(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<PasswordForget> create(PasswordForget instance) { return component::injectPasswordForget; }
    }

    public static final class InjectorFactory32 implements AndroidInjector.Factory<EditProfileActivity> {
        private final AppComponent component;
        public InjectorFactory32(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<EditProfileActivity> create(EditProfileActivity instance) { return component::injectEditProfileActivity; }
    }

    public static final class InjectorFactory33 implements AndroidInjector.Factory<CastDetailsActivity> {
        private final AppComponent component;
        public InjectorFactory33(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<CastDetailsActivity> create(CastDetailsActivity instance) { return component::injectCastDetailsActivity; }
    }

    public static final class InjectorFactory34 implements AndroidInjector.Factory<HistoryFragment> {
        private final AppComponent component;
        public InjectorFactory34(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<HistoryFragment> create(HistoryFragment instance) { return component::injectHistoryFragment; }
    }

    public static final class InjectorFactory35 implements AndroidInjector.Factory<StreamingetailsActivity> {
        private final AppComponent component;
        public InjectorFactory35(AppComponent component) { this.component = component; }
        @Override public AndroidInjector<StreamingetailsActivity> create(StreamingetailsActivity instance) { return component::injectStreamingetailsActivity; }
    }

    /**
     * InjectorFactory37-44: bound to no screen; nothing injects through them.
     */
    public static class FreeFactory implements AndroidInjector.Factory<Object> {
        /**
         * Ignores the component and returns an injector that does nothing for any object.
         */
        public FreeFactory(AppComponent component) { }
        @Override public AndroidInjector<Object> create(Object instance) { return screen -> { }; }
    }

    public static final class InjectorFactory36 implements AndroidInjector.Factory<TrailerPreviewActivity> {
        private final AppComponent component;
        public InjectorFactory36(AppComponent component) { this.component = component; }
        /**
         * Factory 36 is declared after FreeFactory; the order of declaration in the file has no
         * effect on the binding made in the constructor.
         */
        @Override public AndroidInjector<TrailerPreviewActivity> create(TrailerPreviewActivity instance) { return component::injectTrailerPreviewActivity; }
    }

    // Each subclass only forwards its component to FreeFactory, which is left non-final so that
    // these eight can extend it.
    public static final class InjectorFactory37 extends FreeFactory { public InjectorFactory37(AppComponent component) { super(component); } }
    public static final class InjectorFactory38 extends FreeFactory { public InjectorFactory38(AppComponent component) { super(component); } }
    public static final class InjectorFactory39 extends FreeFactory { public InjectorFactory39(AppComponent component) { super(component); } }
    public static final class InjectorFactory40 extends FreeFactory { public InjectorFactory40(AppComponent component) { super(component); } }
    public static final class InjectorFactory41 extends FreeFactory { public InjectorFactory41(AppComponent component) { super(component); } }
    public static final class InjectorFactory42 extends FreeFactory { public InjectorFactory42(AppComponent component) { super(component); } }
    public static final class InjectorFactory43 extends FreeFactory { public InjectorFactory43(AppComponent component) { super(component); } }
    public static final class InjectorFactory44 extends FreeFactory { public InjectorFactory44(AppComponent component) { super(component); } }
}
