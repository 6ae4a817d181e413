/*
 * Creates WalletRepository objects for Dagger from three providers: an IWalletService, an
 * IShopService and an Android Context. get() reads all three and passes them to newInstance in the
 * constructor's order, wallet service, shop service, then context, so each call builds a new
 * repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.IShopService;
import com.bradenex.shopservice.data.remote.services.IWalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<IWalletService> serviceProvider;

  /**
   * Holds the shop service the repository takes in addition to its wallet service.
   */
  private final Provider<IShopService> shopServiceProvider;

  private final Provider<Context> contextProvider;

  public WalletRepository_Factory(Provider<IWalletService> serviceProvider,
      Provider<IShopService> shopServiceProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletRepository get() {
    // Providers are read left to right; the argument order must match newInstance.
    return newInstance(serviceProvider.get(), shopServiceProvider.get(), contextProvider.get());
  }

  public static WalletRepository_Factory create(Provider<IWalletService> serviceProvider,
      Provider<IShopService> shopServiceProvider, Provider<Context> contextProvider) {
    return new WalletRepository_Factory(serviceProvider, shopServiceProvider, contextProvider);
  }

  public static WalletRepository newInstance(IWalletService service, IShopService shopService,
      Context context) {
    return new WalletRepository(service, shopService, context);
  }
}
