/*
 * Each get() builds a new view model and asks the repository provider for its value only then, so
 * the repository comes from the provider at call time, not when the factory was built.
 */
package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new StreamingGenresViewModel on each call from the repository provider.
 */
public final class StreamingGenresViewModel_Factory implements Provider<StreamingGenresViewModel> {
  public final Provider<ItemRepository> mediaRepositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<ItemRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public final StreamingGenresViewModel get() {
    return new StreamingGenresViewModel(mediaRepositoryProvider.get());
  }
}
