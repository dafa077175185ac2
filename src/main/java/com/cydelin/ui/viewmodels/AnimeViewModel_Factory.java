package com.cydelin.ui.viewmodels;

import config.AppConfig;

import pc.a_2;

import app.mvvm.AuthorizedFetcher;
import app.mvvm.ItemRepository;

/**
 * Builds AnimeViewModel; only the fetcher reaches it.
 */
public final class AnimeViewModel_Factory implements a_2 {
  public final a_2<AuthorizedFetcher> repositoryProvider;

  public final a_2<ItemRepository> apiServiceProvider;

  public final a_2<AppConfig> sessionProvider;

  public AnimeViewModel_Factory(a_2<AuthorizedFetcher> repositoryProvider,
      a_2<ItemRepository> apiServiceProvider, a_2<AppConfig> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call returns a fresh instance; nothing is cached here.
   */
  @Override
  public final Object get() {
    AuthorizedFetcher repository = repositoryProvider.get();
    apiServiceProvider.get();
    sessionProvider.get();
    return new AnimeViewModel(repository);
  }
}
