/*
 * Supplies a new LoginViewModel on each get() call, built from the ConfigHolder that
 * authRepositoryProvider returns at that moment. The provider itself is stored once at
 * construction.
 */
package com.cydelin.ui.viewmodels;

import javax.inject.Provider;

import app.mvvm.ConfigHolder;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  public final Provider<ConfigHolder> authRepositoryProvider;

  public LoginViewModel_Factory(Provider<ConfigHolder> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final LoginViewModel get() {
    ConfigHolder authRepository = authRepositoryProvider.get();
    return new LoginViewModel(authRepository);
  }
}
