/*
 * Builds WalletDetailViewModel instances for Dagger, taking the repository from a Provider on each
 * get(), so every call yields a new view model.
 */
package com.bradenex.shopwallet.ui.main.detail;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailViewModel_Factory implements Factory<WalletDetailViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  public WalletDetailViewModel_Factory(Provider<IWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WalletDetailViewModel_Factory create(
      Provider<IWalletRepository> repositoryProvider) {
    return new WalletDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a repository.
   */
  public static WalletDetailViewModel newInstance(IWalletRepository repository) {
    return new WalletDetailViewModel(repository);
  }
}
