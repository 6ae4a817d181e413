/*
 * Dagger factory for SelectBankAccountViewModel: get() asks the stored provider for a wallet
 * repository and hands it to newInstance, which calls the view model's constructor.
 */
package com.bradenex.shopwallet.ui.main.bank.selectbank;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBankAccountViewModel_Factory implements Factory<SelectBankAccountViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  public SelectBankAccountViewModel_Factory(
      Provider<IWalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public SelectBankAccountViewModel get() {
    // Each call builds a new view model and asks the provider again for a repository.
    return newInstance(walletRepositoryProvider.get());
  }

  public static SelectBankAccountViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider) {
    return new SelectBankAccountViewModel_Factory(walletRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static SelectBankAccountViewModel newInstance(IWalletRepository walletRepository) {
    return new SelectBankAccountViewModel(walletRepository);
  }
}
