/*
 * Builds ChangeSotpViewModel instances for Dagger. Each call to get asks the stored provider for
 * an IFancyRegisterRepository and passes it to newInstance, which only calls the constructor.
 * create wraps a provider in a new factory, and newInstance can be used directly when a repository
 * is already at hand.
 */
package com.bradenex.shopwallet.ui.main.changesotp;

import com.bradenex.shopservice.data.repository.IFancyRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeSotpViewModel_Factory implements Factory<ChangeSotpViewModel> {
  private final Provider<IFancyRegisterRepository> fancyRegisterRepositoryProvider;

  public ChangeSotpViewModel_Factory(
      Provider<IFancyRegisterRepository> fancyRegisterRepositoryProvider) {
    this.fancyRegisterRepositoryProvider = fancyRegisterRepositoryProvider;
  }

  @Override
  public ChangeSotpViewModel get() {
    // A new view model is built on every call; this factory holds no instance of its own.
    return newInstance(fancyRegisterRepositoryProvider.get());
  }

  public static ChangeSotpViewModel_Factory create(
      Provider<IFancyRegisterRepository> fancyRegisterRepositoryProvider) {
    return new ChangeSotpViewModel_Factory(fancyRegisterRepositoryProvider);
  }

  public static ChangeSotpViewModel newInstance(
      IFancyRegisterRepository fancyRegisterRepository) {
    return new ChangeSotpViewModel(fancyRegisterRepository);
  }
}
