package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new UpcomingViewModel on each call from the repository provider.
 */
public final class UpcomingViewModel_Factory implements Provider<UpcomingViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public UpcomingViewModel_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final UpcomingViewModel get() {
    return new UpcomingViewModel(repositoryProvider.get());
  }
}
