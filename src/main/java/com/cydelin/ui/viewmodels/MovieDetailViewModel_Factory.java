package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new MovieDetailViewModel on each call from the repository provider.
 */
public final class MovieDetailViewModel_Factory implements Provider<MovieDetailViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public MovieDetailViewModel_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final MovieDetailViewModel get() {
    return new MovieDetailViewModel(repositoryProvider.get());
  }
}
