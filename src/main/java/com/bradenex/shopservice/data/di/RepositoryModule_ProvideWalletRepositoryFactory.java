/*
 * Supplies IWalletRepository instances by pulling a wallet service, a shop service and a Context
 * from their providers and passing them to RepositoryModule.provideWalletRepository. The providers
 * are stored at construction and read only when get() runs, so nothing is resolved while the
 * factory is being set up.
 */
package com.bradenex.shopservice.data.di;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.IShopService;
import com.bradenex.shopservice.data.remote.services.IWalletService;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWalletRepositoryFactory implements Factory<IWalletRepository> {
  /**
   * Module whose provideWalletRepository method builds the result; the factory holds it for its
   * whole life and reuses it on every get() call.
   */
  private final RepositoryModule module;

  private final Provider<IWalletService> walletServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideWalletRepositoryFactory(RepositoryModule module,
      Provider<IWalletService> walletServiceProvider, Provider<IShopService> shopServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.walletServiceProvider = walletServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IWalletRepository get() {
    // Each call asks all three providers again and calls the module method again. Java evaluates
    // arguments left to right, so the wallet service is resolved first, then the shop service,
    // then the Context.
    return provideWalletRepository(module, walletServiceProvider.get(), shopServiceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideWalletRepositoryFactory create(RepositoryModule module,
      Provider<IWalletService> walletServiceProvider, Provider<IShopService> shopServiceProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideWalletRepositoryFactory(module, walletServiceProvider, shopServiceProvider, contextProvider);
  }

  public static IWalletRepository provideWalletRepository(RepositoryModule instance,
      IWalletService walletService, IShopService shopService, Context context) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // null is never passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletRepository(walletService, shopService, context));
  }
}
