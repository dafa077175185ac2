package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new PlayerViewModel on each call from the repository provider.
 */
public final class PlayerViewModel_Factory implements Provider<PlayerViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public PlayerViewModel_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final PlayerViewModel get() {
    return new PlayerViewModel(repositoryProvider.get());
  }
}
