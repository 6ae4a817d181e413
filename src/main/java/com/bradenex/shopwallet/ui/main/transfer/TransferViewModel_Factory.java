/*
 * Dagger factory that builds TransferViewModel from providers of the wallet repository and the
 * application context. get pulls one value from each provider on every call and passes them to
 * newInstance, which calls the constructor; create is the static way to build the factory itself.
 */
package com.bradenex.shopwallet.ui.main.transfer;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<Context> contextProvider;

  public TransferViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<Context> contextProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferViewModel get() {
    return newInstance(walletRepositoryProvider.get(), contextProvider.get());
  }

  public static TransferViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider, Provider<Context> contextProvider) {
    return new TransferViewModel_Factory(walletRepositoryProvider, contextProvider);
  }

  public static TransferViewModel newInstance(IWalletRepository walletRepository, Context context) {
    return new TransferViewModel(walletRepository, context);
  }
}
