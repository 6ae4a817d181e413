/*
 * Dagger factory that builds a LinkedAccountViewModel around an IWalletRepository. create wraps a
 * provider, get builds a fresh view model from whatever the provider returns, and newInstance
 * builds one directly from a given repository.
 */
package com.bradenex.shopwallet.ui.main.linkedAccount;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedAccountViewModel_Factory implements Factory<LinkedAccountViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  public LinkedAccountViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public LinkedAccountViewModel get() {
    // Each call asks the provider again and returns a new view model. This factory does not cache
    // anything.
    return newInstance(walletRepositoryProvider.get());
  }

  public static LinkedAccountViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider) {
    return new LinkedAccountViewModel_Factory(walletRepositoryProvider);
  }

  public static LinkedAccountViewModel newInstance(IWalletRepository walletRepository) {
    return new LinkedAccountViewModel(walletRepository);
  }
}
