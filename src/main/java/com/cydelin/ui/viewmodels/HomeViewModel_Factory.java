/*
 * Supplies a new HomeViewModel on each get() call from the ItemRepository that apiServiceProvider
 * returns at that moment. get() asks both stored providers for an instance before building it.
 */
package com.cydelin.ui.viewmodels;

import app.prefs.SettingsManager;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  public final Provider<ItemRepository> apiServiceProvider;

  public final Provider<SettingsManager> sessionProvider;

  public HomeViewModel_Factory(Provider<ItemRepository> apiServiceProvider,
      Provider<SettingsManager> sessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final HomeViewModel get() {
    ItemRepository apiService = apiServiceProvider.get();
    sessionProvider.get();
    return new HomeViewModel(apiService);
  }
}
