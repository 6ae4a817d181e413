/*
 * Dagger factory for WalletViewModel. It holds one provider per constructor argument, and get()
 * resolves all five on each call and passes them to newInstance, so each call yields a new view
 * model built from the current bindings. create() wraps the given providers in a factory, and
 * newInstance() builds directly from ready objects.
 */
package com.bradenex.shopwallet.ui.main;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IPaymentRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * Provider order matches the constructor: wallet, shop, fancy and payment repositories, then the
   * application context.
   */
  private final Provider<IWalletRepository> repositoryProvider;

  private final Provider<IShopRepository> shopRepositoryProvider;

  private final Provider<IFancyRepository> fancyServiceProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<Context> contextProvider;

  public WalletViewModel_Factory(Provider<IWalletRepository> repositoryProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IFancyRepository> fancyServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.fancyServiceProvider = fancyServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletViewModel get() {
    // Providers are read in constructor order; whether the repositories are shared across view
    // models depends on how each provider is scoped, not on this class.
    return newInstance(repositoryProvider.get(), shopRepositoryProvider.get(), fancyServiceProvider.get(), paymentRepositoryProvider.get(), contextProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<IWalletRepository> repositoryProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IFancyRepository> fancyServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider, Provider<Context> contextProvider) {
    return new WalletViewModel_Factory(repositoryProvider, shopRepositoryProvider, fancyServiceProvider, paymentRepositoryProvider, contextProvider);
  }

  /**
   * Used by get() and open to callers that already hold the dependencies; it applies no checks of
   * its own.
   */
  public static WalletViewModel newInstance(IWalletRepository repository, IShopRepository shopRepository, IFancyRepository fancyService, IPaymentRepository paymentRepository, Context context) {
    return new WalletViewModel(repository, shopRepository, fancyService, paymentRepository, context);
  }
}
