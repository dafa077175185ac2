/*
 * Supplies a new AnimeViewModel on each get() call, built from the AuthorizedFetcher that
 * repositoryProvider returns at that moment. The three providers are stored once at construction,
 * and each is asked for an instance on every get().
 */
package com.cydelin.ui.viewmodels;

import app.prefs.SettingsManager;

import javax.inject.Provider;

import app.mvvm.AuthorizedFetcher;
import app.mvvm.ItemRepository;

public final class AnimeViewModel_Factory implements Provider<AnimeViewModel> {
  public final Provider<AuthorizedFetcher> repositoryProvider;

  public final Provider<ItemRepository> apiServiceProvider;

  public final Provider<SettingsManager> sessionProvider;

  public AnimeViewModel_Factory(Provider<AuthorizedFetcher> repositoryProvider,
      Provider<ItemRepository> apiServiceProvider, Provider<SettingsManager> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final AnimeViewModel get() {
    AuthorizedFetcher repository = repositoryProvider.get();
    apiServiceProvider.get();
    sessionProvider.get();
    return new AnimeViewModel(repository);
  }
}
