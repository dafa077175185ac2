/*
 * Builds the map that links each view model class to a factory that creates it from shared
 * providers. Each factory receives providers, not instances, so dependencies are resolved when a
 * view model is made, not when the map is built. The map is keyed by exact class, so a class with
 * no entry has no provider here.
 */
package com.cydelin.di;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.mvvm.AuthorizedFetcher;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import app.network.ApiService;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

import com.cydelin.ui.viewmodels.AnimeViewModel;
import com.cydelin.ui.viewmodels.AnimeViewModel_Factory;
import com.cydelin.ui.viewmodels.CastersViewModel;
import com.cydelin.ui.viewmodels.CastersViewModel_Factory;
import com.cydelin.ui.viewmodels.GenresViewModel;
import com.cydelin.ui.viewmodels.GenresViewModel_Factory;
import com.cydelin.ui.viewmodels.HomeViewModel;
import com.cydelin.ui.viewmodels.HomeViewModel_Factory;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.LoginViewModel_Factory;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel_Factory;
import com.cydelin.ui.viewmodels.MoviesListViewModel;
import com.cydelin.ui.viewmodels.MoviesListViewModel_Factory;
import com.cydelin.ui.viewmodels.NetworksViewModel;
import com.cydelin.ui.viewmodels.NetworksViewModel_Factory;
import com.cydelin.ui.viewmodels.PlayerViewModel;
import com.cydelin.ui.viewmodels.PlayerViewModel_Factory;
import com.cydelin.ui.viewmodels.SearchViewModel;
import com.cydelin.ui.viewmodels.SearchViewModel_Factory;
import com.cydelin.ui.viewmodels.SerieDetailViewModel;
import com.cydelin.ui.viewmodels.SerieDetailViewModel_Factory;
import com.cydelin.ui.viewmodels.SettingsViewModel;
import com.cydelin.ui.viewmodels.SettingsViewModel_Factory;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.cydelin.ui.viewmodels.StreamingGenresViewModel;
import com.cydelin.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.cydelin.ui.viewmodels.UpcomingViewModel;
import com.cydelin.ui.viewmodels.UpcomingViewModel_Factory;

/**
 * The view-model bindings: one provider per view model class, the map that ViewModelFactory
 * reads.
 */
public abstract class ViewModelModule {

    /**
     * The map for ViewModelFactory. apiService is the app's main ApiService (the one GenresViewModel's
     * paged sources and CastersViewModel_Factory take).
     */
    public static Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels(
            Provider<ItemRepository> repository, Provider<AuthorizedFetcher> fetcher, Provider<ConfigHolder> configHolder,
            Provider<ApiService> apiService, Provider<SettingsManager> settingsManager, Provider<TokenManager> tokenManager,
            Provider<AuthManager> authManager) {
        // A fresh HashMap per call; every put below uses a distinct class key, so no entry
        // overwrites another and the map ends with fifteen entries.
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map = new HashMap<>();
        // AnimeViewModel is the only entry given the AuthorizedFetcher provider, which comes ahead
        // of the repository.
        map.put(AnimeViewModel.class, new AnimeViewModel_Factory(fetcher, repository, settingsManager));
        // Argument order must match each factory constructor: here repository, then apiService,
        // then settingsManager.
        map.put(CastersViewModel.class, new CastersViewModel_Factory(repository, apiService, settingsManager));
        // GenresViewModel alone also receives the TokenManager provider, after the same three that
        // CastersViewModel gets.
        map.put(GenresViewModel.class, new GenresViewModel_Factory(repository, apiService, settingsManager, tokenManager));
        map.put(HomeViewModel.class, new HomeViewModel_Factory(repository, settingsManager));
        // LoginViewModel is the only entry without the repository; it takes just the ConfigHolder
        // provider.
        map.put(LoginViewModel.class, new LoginViewModel_Factory(configHolder));
        // From here to UpcomingViewModel, every factory takes the repository provider, and only
        // SerieDetailViewModel adds another one, the AuthManager.
        map.put(MovieDetailViewModel.class, new MovieDetailViewModel_Factory(repository));
        map.put(MoviesListViewModel.class, new MoviesListViewModel_Factory(repository));
        map.put(NetworksViewModel.class, new NetworksViewModel_Factory(repository));
        // Every entry that takes the repository is handed the same provider object, so they
        // resolve it the same way.
        map.put(PlayerViewModel.class, new PlayerViewModel_Factory(repository));
        map.put(SearchViewModel.class, new SearchViewModel_Factory(repository));
        map.put(SerieDetailViewModel.class, new SerieDetailViewModel_Factory(repository, authManager));
        map.put(SettingsViewModel.class, new SettingsViewModel_Factory(repository));
        map.put(StreamingDetailViewModel.class, new StreamingDetailViewModel_Factory(repository));
        map.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(repository));
        map.put(UpcomingViewModel.class, new UpcomingViewModel_Factory(repository));
        // Each call returns a new map, so a caller that adds or removes entries changes only its
        // own copy.
        return map;
    }
}
