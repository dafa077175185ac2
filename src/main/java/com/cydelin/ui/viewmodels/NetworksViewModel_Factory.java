package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new NetworksViewModel on each call from the repository provider.
 */
public final class NetworksViewModel_Factory implements Provider<NetworksViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public NetworksViewModel_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final NetworksViewModel get() {
    return new NetworksViewModel(repositoryProvider.get());
  }
}
