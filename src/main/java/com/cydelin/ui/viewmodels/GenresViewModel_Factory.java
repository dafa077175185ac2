package com.cydelin.ui.viewmodels;

import config.AdConfig2;
import config.AppConfig;

import app.network.ApiService;

import pc.a_2;

import app.mvvm.ItemRepository;

/**
 * Unlike the other factories here, every resolved dependency is passed on. Each get() therefore
 * also builds fifteen new paged lists.
 */
public final class GenresViewModel_Factory implements a_2 {
  public final a_2<ItemRepository> apiServiceProvider;

  public final a_2<ApiService> dataSourceProvider;

  public final a_2<AppConfig> sessionProvider;

  public final a_2<AdConfig2> schedulerProvider;

  public GenresViewModel_Factory(a_2<ItemRepository> apiServiceProvider,
      a_2<ApiService> dataSourceProvider, a_2<AppConfig> sessionProvider,
      a_2<AdConfig2> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    ItemRepository apiService = apiServiceProvider.get();
    ApiService dataSource = dataSourceProvider.get();
    AppConfig sessionStore = sessionProvider.get();
    AdConfig2 scheduler = schedulerProvider.get();
    return new GenresViewModel(apiService, dataSource, sessionStore, scheduler);
  }
}
