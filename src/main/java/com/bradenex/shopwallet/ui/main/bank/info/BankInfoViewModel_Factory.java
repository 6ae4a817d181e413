/*
 * Builds BankInfoViewModel instances for Dagger from two providers, an IFancyRepository and an
 * IWalletRepository, stored at construction. Each get() resolves both providers and forwards them
 * to newInstance in the order the view model's constructor takes them. newInstance can also be
 * called directly with repositories already in hand.
 */
package com.bradenex.shopwallet.ui.main.bank.info;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankInfoViewModel_Factory implements Factory<BankInfoViewModel> {
  private final Provider<IFancyRepository> shopRepositoryProvider;

  private final Provider<IWalletRepository> walletRepositoryProvider;

  /**
   * Both providers are only stored here; neither repository is requested until get() runs.
   */
  public BankInfoViewModel_Factory(Provider<IFancyRepository> shopRepositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public BankInfoViewModel get() {
    // The shop repository is resolved before the wallet repository; both are fetched on every
    // call, so their binding scopes decide any sharing between view models.
    return newInstance(shopRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static BankInfoViewModel_Factory create(Provider<IFancyRepository> shopRepositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider) {
    return new BankInfoViewModel_Factory(shopRepositoryProvider, walletRepositoryProvider);
  }

  public static BankInfoViewModel newInstance(IFancyRepository shopRepository,
      IWalletRepository walletRepository) {
    return new BankInfoViewModel(shopRepository, walletRepository);
  }
}
