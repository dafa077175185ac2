package com.cydelin.ui.viewmodels;

import config.AppConfig;

import app.network.ApiService;

import pc.a_2;

import app.mvvm.ItemRepository;

/**
 * Resolves all three providers on every get(), yet CastersViewModel takes no arguments, so none
 * reach it.
 */
public final class CastersViewModel_Factory implements a_2 {
  public final a_2<ItemRepository> apiServiceProvider;

  public final a_2<ApiService> dataSourceProvider;

  public final a_2<AppConfig> sessionProvider;

  public CastersViewModel_Factory(a_2<ItemRepository> apiServiceProvider,
      a_2<ApiService> dataSourceProvider, a_2<AppConfig> sessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    apiServiceProvider.get();
    dataSourceProvider.get();
    sessionProvider.get();
    return new CastersViewModel();
  }
}
