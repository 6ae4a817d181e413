/*
 * Builds WithdrawV2ViewModel instances for Dagger from three providers: the shop gateway
 * repository, the wallet repository and an Android Context. On each call, get reads every provider
 * once, in constructor order, and hands the values to newInstance. newInstance is also public and
 * static, so callers that already hold the three dependencies can build the view model without
 * providers.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IShopGatewayRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawV2ViewModel_Factory implements Factory<WithdrawV2ViewModel> {
  private final Provider<IShopGatewayRepository> repositoryProvider;

  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<Context> contextProvider;

  public WithdrawV2ViewModel_Factory(Provider<IShopGatewayRepository> repositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WithdrawV2ViewModel get() {
    // Providers are queried on each get rather than when the factory is built, so every call
    // yields a new view model.
    return newInstance(repositoryProvider.get(), walletRepositoryProvider.get(), contextProvider.get());
  }

  public static WithdrawV2ViewModel_Factory create(
      Provider<IShopGatewayRepository> repositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider, Provider<Context> contextProvider) {
    return new WithdrawV2ViewModel_Factory(repositoryProvider, walletRepositoryProvider, contextProvider);
  }

  /**
   * The parameters follow the WithdrawV2ViewModel constructor order. The two repositories have
   * different types, so swapping them would fail to compile rather than silently mix them up.
   */
  public static WithdrawV2ViewModel newInstance(IShopGatewayRepository repository,
      IWalletRepository walletRepository, Context context) {
    return new WithdrawV2ViewModel(repository, walletRepository, context);
  }
}
