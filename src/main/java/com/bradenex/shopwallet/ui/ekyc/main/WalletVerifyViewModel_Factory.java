/*
 * Builds WalletVerifyViewModel instances for Dagger. The factory holds five providers, and get
 * pulls one value from each and hands them to newInstance in constructor order. create wraps a set
 * of providers into a factory. newInstance builds a view model directly from already resolved
 * dependencies.
 */
package com.bradenex.shopwallet.ui.ekyc.main;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.repository.IStorageRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVerifyViewModel_Factory implements Factory<WalletVerifyViewModel> {
  /**
   * The five provider fields mirror the view model constructor's parameters one to one.
   */
  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<IFancyRepository> warehouseRepositoryProvider;

  private final Provider<IStorageRepository> storageRepositoryProvider;

  private final Provider<Context> contextProvider;

  public WalletVerifyViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IFancyRepository> warehouseRepositoryProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<Context> contextProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.warehouseRepositoryProvider = warehouseRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletVerifyViewModel get() {
    // Every call asks each provider again and constructs a new view model. The dependencies are
    // shared or fresh according to how each provider is scoped.
    return newInstance(walletRepositoryProvider.get(), repositoryProvider.get(), warehouseRepositoryProvider.get(), storageRepositoryProvider.get(), contextProvider.get());
  }

  public static WalletVerifyViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IFancyRepository> warehouseRepositoryProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<Context> contextProvider) {
    return new WalletVerifyViewModel_Factory(walletRepositoryProvider, repositoryProvider, warehouseRepositoryProvider, storageRepositoryProvider, contextProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the WalletVerifyViewModel
   * constructor: wallet, shop, fancy and storage repositories, then the context.
   */
  public static WalletVerifyViewModel newInstance(IWalletRepository walletRepository,
      IShopRepository repository, IFancyRepository warehouseRepository,
      IStorageRepository storageRepository, Context context) {
    return new WalletVerifyViewModel(walletRepository, repository, warehouseRepository, storageRepository, context);
  }
}
