/*
 * Supplies SerieDetailViewModel to injection: both providers are stored at construction and asked
 * for their values only when get runs, so each call yields a separate view model.
 */
package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;
import app.prefs.AuthManager;

/**
 * Builds a new SerieDetailViewModel on each call from the repository and auth-manager providers.
 */
public final class SerieDetailViewModel_Factory implements Provider<SerieDetailViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public final Provider<AuthManager> authManagerProvider;

  public SerieDetailViewModel_Factory(Provider<ItemRepository> repositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public final SerieDetailViewModel get() {
    // Repository goes first and auth manager second, matching the constructor's parameter order.
    return new SerieDetailViewModel(repositoryProvider.get(), authManagerProvider.get());
  }
}
