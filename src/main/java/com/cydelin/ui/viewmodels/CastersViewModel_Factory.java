/*
 * Supplies a new CastersViewModel on each get() call. Its constructor takes no arguments, and
 * get() asks each of the three providers stored at construction for an instance before building
 * it.
 */
package com.cydelin.ui.viewmodels;

import app.prefs.SettingsManager;

import app.network.ApiService;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

public final class CastersViewModel_Factory implements Provider<CastersViewModel> {
  public final Provider<ItemRepository> apiServiceProvider;

  public final Provider<ApiService> dataSourceProvider;

  public final Provider<SettingsManager> sessionProvider;

  public CastersViewModel_Factory(Provider<ItemRepository> apiServiceProvider,
      Provider<ApiService> dataSourceProvider, Provider<SettingsManager> sessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final CastersViewModel get() {
    apiServiceProvider.get();
    dataSourceProvider.get();
    sessionProvider.get();
    return new CastersViewModel();
  }
}
