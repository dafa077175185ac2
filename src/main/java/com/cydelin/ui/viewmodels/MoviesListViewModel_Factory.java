package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new MoviesListViewModel on each call from the repository provider.
 */
public final class MoviesListViewModel_Factory implements Provider<MoviesListViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public MoviesListViewModel_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final MoviesListViewModel get() {
    return new MoviesListViewModel(repositoryProvider.get());
  }
}
