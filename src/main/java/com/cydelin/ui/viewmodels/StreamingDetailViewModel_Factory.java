/*
 * Supplies StreamingDetailViewModel to injection, holding the repository provider unresolved until
 * get runs.
 */
package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new StreamingDetailViewModel on each call from the repository provider.
 */
public final class StreamingDetailViewModel_Factory implements Provider<StreamingDetailViewModel> {
  public final Provider<ItemRepository> repositoryProvider;

  public StreamingDetailViewModel_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final StreamingDetailViewModel get() {
    // An exception from the provider's get passes straight to the caller, and no view model is
    // built.
    return new StreamingDetailViewModel(repositoryProvider.get());
  }
}
