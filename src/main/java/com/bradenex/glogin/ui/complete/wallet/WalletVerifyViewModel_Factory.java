/*
 * Builds WalletVerifyViewModel instances for Dagger from four providers. The constructor and
 * create only store the providers. Each get call asks every provider for its value, in the order
 * wallet repository, shop repository, eKYC repository, context, and passes them to newInstance,
 * which calls the view model constructor directly.
 */
package com.bradenex.glogin.ui.complete.wallet;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IShopCWSRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.repository.impl.EKYCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVerifyViewModel_Factory implements Factory<WalletVerifyViewModel> {
  /**
   * Providers are held instead of the dependencies themselves, so values are resolved at each get
   * and not when the factory is built.
   */
  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<IShopCWSRepository> repositoryProvider;

  private final Provider<EKYCRepository> ekycRepositoryProvider;

  private final Provider<Context> contextProvider;

  public WalletVerifyViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<IShopCWSRepository> repositoryProvider,
      Provider<EKYCRepository> ekycRepositoryProvider, Provider<Context> contextProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.ekycRepositoryProvider = ekycRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletVerifyViewModel get() {
    // Nothing is cached here, so every call constructs a new view model from whatever the
    // providers return at that moment.
    return newInstance(walletRepositoryProvider.get(), repositoryProvider.get(), ekycRepositoryProvider.get(), contextProvider.get());
  }

  public static WalletVerifyViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<IShopCWSRepository> repositoryProvider,
      Provider<EKYCRepository> ekycRepositoryProvider, Provider<Context> contextProvider) {
    return new WalletVerifyViewModel_Factory(walletRepositoryProvider, repositoryProvider, ekycRepositoryProvider, contextProvider);
  }

  /**
   * Static so that a caller already holding the four dependencies can build the view model without
   * wrapping them in providers.
   */
  public static WalletVerifyViewModel newInstance(IWalletRepository walletRepository,
      IShopCWSRepository repository, EKYCRepository ekycRepository, Context context) {
    return new WalletVerifyViewModel(walletRepository, repository, ekycRepository, context);
  }
}
