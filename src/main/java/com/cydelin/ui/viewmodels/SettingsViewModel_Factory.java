/*
 * Supplies SettingsViewModel to injection, holding the repository provider unresolved until get
 * runs.
 */
package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ItemRepository;

/**
 * Builds a new SettingsViewModel on each call from the repository provider.
 */
public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  public final Provider<ItemRepository> settingsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<ItemRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public final SettingsViewModel get() {
    // Each call builds a fresh view model, so a caller that needs one shared instance must keep
    // it.
    return new SettingsViewModel(settingsRepositoryProvider.get());
  }
}
