package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new SearchViewModel on each call from the repository provider.
 */
public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final SearchViewModel get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
