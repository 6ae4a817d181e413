/*
 * Builds LinkedBankBranchViewModel instances for Dagger from a wallet repository provider and a
 * shop repository provider. Unlike the interface-typed wallet dependency, the shop dependency is
 * the concrete ShopRepository class, so the graph must supply that class itself. Each get()
 * resolves both providers and passes them to newInstance, wallet first, matching the constructor.
 */
package com.bradenex.shopwallet.ui.main.bank.linked;

import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.repository.impl.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedBankBranchViewModel_Factory implements Factory<LinkedBankBranchViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * The providers are stored unresolved, so creating the factory never touches either repository.
   */
  public LinkedBankBranchViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LinkedBankBranchViewModel get() {
    // Both repositories are fetched again on every call, so each view model receives whatever
    // instances their bindings' scopes supply.
    return newInstance(walletRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  public static LinkedBankBranchViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LinkedBankBranchViewModel_Factory(walletRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Parameter order is wallet then shop, the reverse of the bank info factory, so a new argument
   * must be added in step with the view model's constructor.
   */
  public static LinkedBankBranchViewModel newInstance(IWalletRepository walletRepository,
      ShopRepository shopRepository) {
    return new LinkedBankBranchViewModel(walletRepository, shopRepository);
  }
}
