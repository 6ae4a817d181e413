/*
 * Dagger factory for UpdateBankViewModel: get() takes a wallet repository from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.bradenex.shopwallet.ui.main.bank.update;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBankViewModel_Factory implements Factory<UpdateBankViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  public UpdateBankViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public UpdateBankViewModel get() {
    // A fresh view model is built on every call, with a repository fetched from the provider each
    // time.
    return newInstance(walletRepositoryProvider.get());
  }

  public static UpdateBankViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider) {
    return new UpdateBankViewModel_Factory(walletRepositoryProvider);
  }

  public static UpdateBankViewModel newInstance(IWalletRepository walletRepository) {
    return new UpdateBankViewModel(walletRepository);
  }
}
