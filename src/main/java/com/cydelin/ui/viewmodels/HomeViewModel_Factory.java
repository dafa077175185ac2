package com.cydelin.ui.viewmodels;

import config.AppConfig;

import pc.a_2;

import app.mvvm.ItemRepository;

/**
 * sessionProvider is resolved on every get(), but only apiService reaches HomeViewModel.
 */
public final class HomeViewModel_Factory implements a_2 {
  public final a_2<ItemRepository> apiServiceProvider;

  public final a_2<AppConfig> sessionProvider;

  public HomeViewModel_Factory(a_2<ItemRepository> apiServiceProvider,
      a_2<AppConfig> sessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    ItemRepository apiService = apiServiceProvider.get();
    sessionProvider.get();
    return new HomeViewModel(apiService);
  }
}
