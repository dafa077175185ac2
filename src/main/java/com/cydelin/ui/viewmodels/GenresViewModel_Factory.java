/*
 * Supplies a new GenresViewModel on each get() call, built from fresh calls to the four providers
 * stored at construction. Each get() therefore also constructs all fifteen data source factories
 * and their paged-list LiveData again.
 */
package com.cydelin.ui.viewmodels;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;

import app.network.ApiService;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

public final class GenresViewModel_Factory implements Provider<GenresViewModel> {
  public final Provider<ItemRepository> apiServiceProvider;

  public final Provider<ApiService> dataSourceProvider;

  public final Provider<SettingsManager> sessionProvider;

  public final Provider<TokenManager> schedulerProvider;

  public GenresViewModel_Factory(Provider<ItemRepository> apiServiceProvider,
      Provider<ApiService> dataSourceProvider, Provider<SettingsManager> sessionProvider,
      Provider<TokenManager> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final GenresViewModel get() {
    ItemRepository apiService = apiServiceProvider.get();
    ApiService dataSource = dataSourceProvider.get();
    SettingsManager sessionStore = sessionProvider.get();
    TokenManager scheduler = schedulerProvider.get();
    // The arguments go in the constructor's order: ItemRepository, ApiService, SettingsManager,
    // then TokenManager.
    return new GenresViewModel(apiService, dataSource, sessionStore, scheduler);
  }
}
