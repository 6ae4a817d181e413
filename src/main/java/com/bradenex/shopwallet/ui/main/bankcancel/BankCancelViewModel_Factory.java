/*
 * Dagger factory for BankCancelViewModel: get() takes a wallet repository from the provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.bradenex.shopwallet.ui.main.bankcancel;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCancelViewModel_Factory implements Factory<BankCancelViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  public BankCancelViewModel_Factory(Provider<IWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankCancelViewModel get() {
    // Builds a new view model on each call, fetching the repository again.
    return newInstance(repositoryProvider.get());
  }

  public static BankCancelViewModel_Factory create(
      Provider<IWalletRepository> repositoryProvider) {
    return new BankCancelViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static BankCancelViewModel newInstance(IWalletRepository repository) {
    return new BankCancelViewModel(repository);
  }
}
