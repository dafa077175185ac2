package com.cydelin.ui.viewmodels;

import pc.a_2;

import app.mvvm.ConfigHolder;

/**
 * Builds a new LoginViewModel on each call from the single ConfigHolder provider.
 */
public final class LoginViewModel_Factory implements a_2 {
  public final a_2<ConfigHolder> authRepositoryProvider;

  public LoginViewModel_Factory(a_2<ConfigHolder> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    ConfigHolder authRepository = authRepositoryProvider.get();
    return new LoginViewModel(authRepository);
  }
}
