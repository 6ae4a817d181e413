/*
 * Builds WithdrawViewModel instances for Dagger from two providers, one for the wallet repository
 * and one for an Android Context. Each call to get reads both providers at that moment and passes
 * their values to the constructor through newInstance, so the factory keeps only the providers and
 * never a view model.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<Context> contextProvider;

  public WithdrawViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<Context> contextProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // The providers are read on every call rather than when the factory is built, so each get
    // returns a new view model.
    return newInstance(walletRepositoryProvider.get(), contextProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider, Provider<Context> contextProvider) {
    return new WithdrawViewModel_Factory(walletRepositoryProvider, contextProvider);
  }

  /**
   * Public and static, so code that already holds both dependencies can build the view model
   * without wrapping them in providers.
   */
  public static WithdrawViewModel newInstance(IWalletRepository walletRepository, Context context) {
    return new WithdrawViewModel(walletRepository, context);
  }
}
